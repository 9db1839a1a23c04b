/*
 * Constructed from a player error code, whose message text it reads.
 */
package com.tencent.cloud.libqcloudtts.MediaPlayer;

public final class ErrorMessageHolder {

    public ErrorMessageHolder(PlayerErrorCode result){
        String message = result.message;
    }
}
