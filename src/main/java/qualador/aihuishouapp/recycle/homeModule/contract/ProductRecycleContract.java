/*
 * Groups an empty view interface and an empty abstract model base. Screen classes such as
 * ProductRecycleModel extend or implement them.
 */
package qualador.aihuishouapp.recycle.homeModule.contract;

import com.qualador.commonlibrary.base.BaseModel;
import com.qualador.commonlibrary.base.BaseView;

public interface ProductRecycleContract {

    public interface View extends BaseView {
    }

    public abstract class Model extends BaseModel {
    }
}
