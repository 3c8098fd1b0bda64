/*
 * Click handler for the input screen. Action 0 opens a single-choice dialog of keyboard layouts.
 * Every other action hides the keyboard, starts CloseInputTask in the shared connection view
 * model's scope, and navigates back.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import com.sydedor.airremote.fragments.Input;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InputClickListener implements View.OnClickListener {
    public final int action;
    public final Input input;

    public InputClickListener(Input input, int action) {
        this.action = action;
        this.input = input;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Layout names are the keys of the view model's layouts map, in that map's
                // iteration order, so the dialog's positions follow it.
                String[] layoutNames = input.inputViewModel.getValue().layouts.keySet().toArray(new String[0]);
                input.inputViewModel.getValue().selectedLayout.getClass();
                // The getClass call above only null-checks the stored selection; the preselected
                // item is found by that name.
                int selected = ArraysKt.indexOf(layoutNames, input.inputViewModel.getValue().selectedLayout);
                // selected is -1 when the stored layout is not among the keys, and the dialog then
                // opens with no item checked.
                new Builder(input.requireContext()).setTitle("Select Keyboard Layout").setSingleChoiceItems((CharSequence[]) layoutNames, selected, new DialogClickListener(1, layoutNames, input)).setNegativeButton("Cancel", new DialogButtonListener(0)).show();
                return;
            }
            default: {
                input.hideKeyboard();
                ConnectionViewModel connectionViewModel = input.getSharedViewModel();
                // getClass only forces a null check on the view model before its scope is used.
                connectionViewModel.getClass();
                // The close task runs asynchronously in the view model's scope; navigateUp below
                // runs at once and does not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(connectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseInputTask(connectionViewModel, null));
                FragmentKt.findNavController(input).navigateUp();
                return;
            }
        }
    }
}
