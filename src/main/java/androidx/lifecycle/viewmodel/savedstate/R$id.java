/*
 * Holds two integer view ID constants; the private constructor prevents instances.
 */
package androidx.lifecycle.viewmodel.savedstate;

public final class R$id {
    public static final int view_tree_saved_state_registry_owner = 2131362652;
    public static final int view_tree_view_model_store_owner = 2131362653;

    private R$id() {
    }
}
