// Stand-in for androidx.activity 1.2's ActivityResultLauncher (the served androidx.activity 1.0.0 lacks it;
// 1.2.x needs lifecycle 2.3 AARs whose <id> values aapt v1 rejects): PictureSelector's forResult overload names it.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}
