/** Stand-in for Luban (top.zibin.luban), not served by any registry: true for a path that should be compressed. */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
