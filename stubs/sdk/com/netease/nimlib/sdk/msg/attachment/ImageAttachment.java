/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). An image attachment; width and height are read from the file before sending. */
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import com.google.gson.JsonObject;

public class ImageAttachment extends FileAttachment {
    private int width, height;

    public ImageAttachment() {}

    @Override public void setPath(String path) {
        super.setPath(path);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        if (path != null) BitmapFactory.decodeFile(path, o);
        width = Math.max(o.outWidth, 0);
        height = Math.max(o.outHeight, 0);
    }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getThumbPath() { return path; }

    @Override protected JsonObject json() {
        JsonObject o = super.json();
        o.addProperty("w", width);
        o.addProperty("h", height);
        return o;
    }

    @Override protected void read(JsonObject o) {
        super.read(o);
        width = o.has("w") ? o.get("w").getAsInt() : 0;
        height = o.has("h") ? o.get("h").getAsInt() : 0;
    }
}
