/*
 * Wraps another ResponseBody so that reading it reports progress: content type and length pass
 * straight through, while source() builds one buffered source on first call over a
 * ForwardingSource that counts bytes. Each read hands the listener the URL, the running total, the
 * wrapped body's length and whether the end was reached, so progress moves only as fast as the
 * caller reads.
 */
package com.selvidex.cunlintao.ui.update;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 下载时报告已读取字节数的 ResponseBody
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void update(String url, long bytesRead, long contentLength, boolean done);
    }

    private final String url;
    private final ResponseBody responseBody;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody responseBody, ProgressListener listener) {
        this.url = url;
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read of -1 marks the end and adds nothing, so the last call repeats the final
                // total with done true; reads of 4096 and 1000 bytes, then -1, report 4096, 5096
                // and 5096.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                listener.update(url, totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
