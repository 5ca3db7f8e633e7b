/*
 * Receives an address choice from the address selector as four levels (Province, City, County and
 * Street) and passes them all, with the view model captured by create, to
 * RecycleAllTypeViewModel's static access$11600.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

final class RecycleAllTypeViewModel$$Lambda$56 implements OnAddressSelectedListener {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$56(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static OnAddressSelectedListener create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$56(viewModel);
   }

   @Override
   public void onAddressSelected(Province province, City city, County county, Street street) {
      // The four levels are forwarded as received, in that order, with no checks here, so any
      // level the selector leaves unset reaches access$11600 as it is.
      RecycleAllTypeViewModel.access$11600(this.viewModel, province, city, county, street);
   }
}
