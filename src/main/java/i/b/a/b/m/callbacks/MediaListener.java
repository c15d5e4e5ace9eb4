package i.b.a.b.m.callbacks;

/**
 * Declares no methods. Users cast it to CreatePostHolder.
 */
public interface MediaListener {
}
