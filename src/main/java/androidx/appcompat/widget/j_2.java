package androidx.appcompat.widget;

/**
 * Built by SplitInstallComponent from the install manager and context providers, and never kept.
 * Only its constructor is used, and it keeps nothing.
 */
public final class j_2 {
    public j_2(common.Provider<?> installManager, common.Provider<?> context, int index) {
    }
}
