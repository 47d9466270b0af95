/*
 * Builds an indeterminate ProgressDialog whenever the fragment creates its dialog, with the
 * message taken from the "text" string argument. With no arguments bundle, or no such key, the
 * message is null.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A spinner with the text given in the "text" argument.
 */
public class ProcessDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage(getArguments() == null ? null : getArguments().getString("text"));
        return dialog;
    }
}
