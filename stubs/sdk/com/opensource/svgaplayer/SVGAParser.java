/** Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: takes the executor the app gives for parsing and drops it (no SVGA animation is parsed in this code). */
package com.opensource.svgaplayer;

import java.util.concurrent.ThreadPoolExecutor;

public class SVGAParser {
    public static void setThreadPoolExecutor(ThreadPoolExecutor executor) {}
}
