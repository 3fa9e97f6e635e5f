/*
 * Subclass of DialogFragment whose one method returns the inherited mContainerId field.
 */
package androidx.fragment.app;

public class InternalFragment extends DialogFragment {

    public int getContainerId(){
        return mContainerId;
    }

}
