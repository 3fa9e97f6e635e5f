/** Stand-in for the Matisse fork (com.zhihu.matisse), not served by any registry: the loader of the picker's thumbnails (the platform picker draws its own). */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
