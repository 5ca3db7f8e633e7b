/*
 * Adapts a DialogPlus click callback to RecycleAllTypeViewModel: when DialogPlus reports a click
 * it calls onClick with the dialog and the clicked view, and both go to the view model's static
 * access$11500.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.listener.OnClickListener;

final class RecycleAllTypeViewModel$$Lambda$55 implements OnClickListener {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$55(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static OnClickListener create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$55(viewModel);
   }

   @Override
   public void onClick(DialogPlus dialogPlus, View view) {
      // The dialog and view are passed unchanged, so access$11500 can tell clicked views apart and
      // act on the dialog itself.
      RecycleAllTypeViewModel.access$11500(this.viewModel, dialogPlus, view);
   }
}
