/** Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: keeps the executor the app gives for parsing (no SVGA animation is parsed in this code). */
package com.opensource.svgaplayer;

import java.util.concurrent.ThreadPoolExecutor;

public class SVGAParser {
    static ThreadPoolExecutor threadPoolExecutor;

    public static void setThreadPoolExecutor(ThreadPoolExecutor executor) {
        threadPoolExecutor = executor;
    }
}
