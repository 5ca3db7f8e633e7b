/*
 * Notifies RecycleAllTypeViewModel when a DialogPlus dialog is dismissed, passing the dismissed
 * dialog and the view model captured by create to the static access$10600.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.listener.OnDismissListener;

final class RecycleAllTypeViewModel$$Lambda$51 implements OnDismissListener {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$51(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static OnDismissListener create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$51(viewModel);
   }

   @Override
   public void onDismiss(DialogPlus dialogPlus) {
      // Only the dialog is passed, so access$10600 cannot tell from its arguments how the
      // dismissal happened.
      RecycleAllTypeViewModel.access$10600(this.viewModel, dialogPlus);
   }
}
