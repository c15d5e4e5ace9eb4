package i.b.a.b.m.callbacks;

/**
 * Declares no methods. Users cast it to HashtagPanelCallback.
 */
public interface HashtagListener {
}
