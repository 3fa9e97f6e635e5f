/** Stand-in for the Matisse fork (com.zhihu.matisse), not served by any registry: the Glide thumbnail loader. */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
