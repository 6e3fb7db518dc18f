// Stand-in for androidx.activity 1.2's ActivityResultLauncher: the androidx.activity that appcompat 1.2.0 pins
// (1.0.0) lacks it, while the served PictureSelector names it in an overload of forResult, so javac needs the
// type to pick the overload the app calls. Nothing in the app launches through it.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
}
