package com.galvedex.android.zganalytics.internal;

import com.galvedex.android.zganalytics.integrations.Logger;

public final class LoggerUtils {

    static final int CHUNK_SIZE = 2 * 1024;

    /**
     * Prints out the long message in chunks of 2k characters.
     * @param logger must not be {@code null}.
     * @param message must not be {@code null}.
     */
    public static void breakLongMessageToChunks(final Logger logger, final String message) {

        logger.verbose("@@Testing Map payload event enqueue \n");

        // Steps 2048 characters at a time, with Math.min clipping the last chunk: 5000 characters
        // log as 0–2048, 2048–4096 and 4096–5000. An empty message logs only the header.
        for(int index = 0; index < message.length(); index = CHUNK_SIZE + index) {
            logger.verbose(
                    "%s",
                        message.substring(
                            (index), Math.min(message.length(), index + CHUNK_SIZE)));
        }
    }
}
