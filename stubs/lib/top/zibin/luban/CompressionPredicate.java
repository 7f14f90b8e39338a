package top.zibin.luban;

/** Stand-in for Luban's CompressionPredicate: false leaves the file at {@code path} as it is. */
public interface CompressionPredicate {
    boolean apply(String path);
}
