// Stand-in for the AWS S3 transfer utility: kinds of transfer.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferType {
    UPLOAD,
    DOWNLOAD,
    ANY
}
