// Stand-in for xUtils 2's multipart ContentBody: one part's content.
package com.lidroid.xutils.http.client.multipart.content;

import java.io.IOException;
import java.io.OutputStream;

public interface ContentBody {

    /** The file name sent with the part, or null. */
    String getFilename();

    String getMimeType();

    long getContentLength();

    void writeTo(OutputStream out) throws IOException;
}
