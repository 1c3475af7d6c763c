package omo.redsteedstudios.sdk.internal;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

/**
 * A client for the REST API for calling services behind Amazon API Gateway.
 */

@Service(endpoint = "https://resizer-api.example/Production")
public interface DevserverlessresizerServiceClient {

    /**
     * A generic invoker to invoke any API Gateway endpoint.
     * @param request
     * @return ApiResponse
     */
    public ApiResponse execute(final ApiRequest request);

    /**
     * Each POST sends its input type as the request body and maps the response into the declared
     * return type.
     */
    @Operation(method="POST", path="/commentPicture")
    public ResizerCommentResponse commentPicturePost(final KeyCommentInput body);

    /**
     * OPTIONS calls on each path carry no body. The media one returns Empty, the others return
     * nothing.
     */
    @Operation(method="OPTIONS", path="/commentPicture")
    public void commentPictureOptions();

    @Operation(method="POST", path="/media")
    public ResizerMediaResponse mediaPost(final KeyMediaInput body);

    @Operation(method="OPTIONS", path="/media")
    public Empty mediaOptions();

    @Operation(method="POST", path="/profilePicture")
    public ResizerProfileResponse profilePicturePost(final KeyInput body);

    @Operation(method="OPTIONS", path="/profilePicture")
    public void profilePictureOptions();

    /**
     * Posts to the root path with no body.
     */
    @Operation(method="POST", path="/")
    public Empty rootPost();

}
