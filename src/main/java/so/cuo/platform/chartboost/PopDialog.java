/*
 * Shows a yes/no exit prompt on the context's activity; Yes finishes the activity, and No, having
 * a null listener, only closes the dialog.
 */
package so.cuo.platform.chartboost;

import android.app.AlertDialog;

import com.adobe.air.AndroidAIRContext;

public class PopDialog {
	protected AndroidAIRContext _ctx;

	public PopDialog(AndroidAIRContext ctx) {
		_ctx = ctx;
	}

	public void ExitDialog()
	{
		new AlertDialog.Builder(_ctx.getActivity())
			.setMessage("Do you want to exit?")
			.setPositiveButton("Yes", (dialog, which) -> _ctx.getActivity().finish())
			.setNegativeButton("No", null)
			.show();
	}
}
