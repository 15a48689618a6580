// Stand-in for xUtils 2's MultipartEntity: an httpcore HttpEntity writing multipart/form-data parts.
package com.lidroid.xutils.http.client.multipart;

import com.lidroid.xutils.http.client.multipart.content.ContentBody;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartEntity implements HttpEntity {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final byte[] CRLF = {'\r', '\n'};

    private final String boundary = "----xUtilsBoundary" + UUID.randomUUID().toString().replace("-", "");
    private final List<String> names = new ArrayList<String>();
    private final List<ContentBody> bodies = new ArrayList<ContentBody>();

    public void addPart(String name, ContentBody body) {
        names.add(name);
        bodies.add(body);
    }

    private byte[] partHead(int i) {
        ContentBody body = bodies.get(i);
        StringBuilder sb = new StringBuilder();
        sb.append("--").append(boundary).append("\r\n");
        sb.append("Content-Disposition: form-data; name=\"").append(quote(names.get(i))).append('"');
        if (body.getFilename() != null) {
            sb.append("; filename=\"").append(quote(body.getFilename())).append('"');
        }
        sb.append("\r\n");
        sb.append("Content-Type: ").append(body.getMimeType()).append("\r\n\r\n");
        return sb.toString().getBytes(UTF8);
    }

    private byte[] tail() {
        return ("--" + boundary + "--\r\n").getBytes(UTF8);
    }

    private static String quote(String s) {
        return s.replace("\"", "%22").replace("\r", "").replace("\n", "");
    }

    @Override
    public boolean isRepeatable() {
        // The stub always answers true. xUtils 2 answers false when any part's length is unknown,
        // and then reports the entity as chunked and streaming.
        return true;
    }

    @Override
    public boolean isChunked() {
        return false;
    }

    @Override
    public long getContentLength() {
        long length = tail().length;
        for (int i = 0; i < bodies.size(); i++) {
            long part = bodies.get(i).getContentLength();
            if (part < 0) {
                return -1;
            }
            length += partHead(i).length + part + CRLF.length;
        }
        return length;
    }

    @Override
    public Header getContentType() {
        return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

    @Override
    public InputStream getContent() throws IOException {
        // The stub buffers the whole multipart body in memory and returns it. xUtils 2's
        // MultipartEntity throws UnsupportedOperationException here.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (int i = 0; i < bodies.size(); i++) {
            out.write(partHead(i));
            bodies.get(i).writeTo(out);
            out.write(CRLF);
        }
        out.write(tail());
        out.flush();
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    @Deprecated
    public void consumeContent() throws IOException {
    }
}
