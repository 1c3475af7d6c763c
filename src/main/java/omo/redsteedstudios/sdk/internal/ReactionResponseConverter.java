/*
 * Converts reaction protobuf messages into SDK models. reactionTypeModelConverter turns the
 * protobuf string lists into Java lists and expands each reaction id into an OmoReactionModel,
 * commentStreamReactionsResponseModelConverter flattens repeated key-value messages into a
 * HashMap, and commentReactionsModelConverter copies the total and the per-key counts.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.response_model.CommentStreamReactionsResponseModel;

class ReactionResponseConverter {

    static ReactionTypeModel reactionTypeModelConverter(ReactionTypeProtos.ReactionTypeProto reactionProto) {
        // Scope and values arrive as protobuf string lists and are converted through OmoUtil
        // before use; the values are reaction ids.
        return ReactionTypeModel.newBuilder().reactionTypeId(reactionProto.getReactionTypeId())
                .name(reactionProto.getName())
                .scope(OmoUtil.convertProtocolStringList(reactionProto.getScopeList()))
                .reactions(omoReactionModelListConverter(OmoUtil.convertProtocolStringList(reactionProto.getValuesList())))
                .build();
    }

    /**
     * Each reaction id gets its localized name and icon; unknown ids get an empty name and no
     * icon.
     */
    private static List<OmoReactionModel> omoReactionModelListConverter(List<String> reactionIdList){
        // Output keeps the order of the incoming ids, one model per id, duplicates included.
        List<OmoReactionModel> models = new ArrayList<>();
        for(String reactionId: reactionIdList){
            models.add(OmoReactionModel.newBuilder().reactionId(reactionId)
                    .localizedName(ReactionTypeConstants.getLocalizedString(reactionId))
                    .icon(ReactionTypeConstants.getReactionDrawable(reactionId))
                    .build());
        }
        return models;
    }

    static CommentStreamReactionsResponseModel commentStreamReactionsResponseModelConverter(ReactionProtos.CommentStreamReactionsProto commentStreamReactionsProto){
        // Each entry is a UtilityProtos.Map message holding one key and one value.
        List<UtilityProtos.Map> reactions = commentStreamReactionsProto.getReactionsList();
        Map<String, String> map = new HashMap<>();
        for(int i = 0; i < reactions.size(); i++){
            // A repeated key overwrites the earlier value, so the map holds the last value per
            // key; HashMap does not keep the server's order.
            map.put(reactions.get(i).getKey(), reactions.get(i).getValue());
        }

        return new CommentStreamReactionsResponseModel.Builder()
                .reactions(map)
                .build();
    }

    /**
     * Copies the total count and the reaction type id, then converts each per-key count.
     */
    static CommentReactionsModel commentReactionsModelConverter(CommentProtos.CommentReactions commentReactions){
        return new CommentReactionsModel.Builder()
                .totalCount(commentReactions.getTotalCount())
                .reactionTypeId(commentReactions.getReactionTypeId())
                .counts(commentCountModelListConverter(commentReactions.getCountsList()))
                .build();
    }

    /**
     * Counts are converted one by one in list order; an empty list gives an empty list.
     */
    private static List<CommentCountModel> commentCountModelListConverter(List<CommentProtos.CommentCounts> countsProtos){
        List<CommentCountModel> models = new ArrayList<>();
        for(CommentProtos.CommentCounts commentCounts: countsProtos){
            models.add(commentCountModelConverter(commentCounts));
        }
        return models;
    }

    private static CommentCountModel commentCountModelConverter(CommentProtos.CommentCounts commentCounts){
        return new CommentCountModel.Builder()
                .key(commentCounts.getKey())
                .value(commentCounts.getValue())
                .build();
    }
}
