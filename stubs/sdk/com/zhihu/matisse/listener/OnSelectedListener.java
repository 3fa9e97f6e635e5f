/** Stand-in for the Matisse fork (com.zhihu.matisse), not served by any registry: told the chosen images' uris and paths. */
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
