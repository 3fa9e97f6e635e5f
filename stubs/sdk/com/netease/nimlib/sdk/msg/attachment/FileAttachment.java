/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). A file attachment: local path before upload, backend URL after. */
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path, url, displayName, extension, md5;
    protected long size;

    public FileAttachment() {}

    public String getPath() { return path; }
    public void setPath(String path) {
        this.path = path;
        File f = path == null ? null : new File(path);
        size = f != null && f.isFile() ? f.length() : 0;
        if (path != null && path.lastIndexOf('.') > path.lastIndexOf('/')) extension = path.substring(path.lastIndexOf('.') + 1);
    }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public long getSize() { return size; }
    public void setDisplayName(String name) { displayName = name; }
    public String getExtension() { return extension; }
    /** True when the file is on this device (sent from here, or downloaded). */
    public boolean isCustomFileExisting() { return path != null && new File(path).isFile(); }

    protected JsonObject json() {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.addProperty("name", displayName);
        o.addProperty("size", size);
        o.addProperty("ext", extension);
        o.addProperty("md5", md5);
        return o;
    }

    protected void read(JsonObject o) {
        url = str(o, "url");
        displayName = str(o, "name");
        extension = str(o, "ext");
        md5 = str(o, "md5");
        size = o.has("size") && !o.get("size").isJsonNull() ? o.get("size").getAsLong() : 0;
    }

    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    @Override public String toJson(boolean send) { return json().toString(); }

    /** Rebuilds an attachment from its relayed JSON. */
    public static <A extends FileAttachment> A fromJson(A a, String json) {
        a.read(JsonParser.parseString(json).getAsJsonObject());
        return a;
    }
}
