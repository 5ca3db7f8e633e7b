/*
 * Keeps the activity's injected TransactionEntity across recreation: it is saved in the state
 * bundle under the "transaction" key, then read back on restore and passed to
 * AppApplication.createTransactionComponent.
 */
package qualador.aihuishouapp.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.TransactionEntity;

import android.os.Bundle;

import javax.inject.Inject;

public abstract class TransactionBaseActivity extends AppBaseActivity {
  /**
   * Filled by injection at first; after recreation it is replaced by the copy read from the saved
   * bundle.
   */
  @Inject
  public TransactionEntity transaction;
  public boolean isLogin = false;

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("transaction", transaction);
  }

  @Override
  protected void onRestoreInstanceStateWhenCreate(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    transaction = (TransactionEntity) savedInstanceState.getSerializable("transaction");
    AppApplication.get().createTransactionComponent(transaction);
  }
}
