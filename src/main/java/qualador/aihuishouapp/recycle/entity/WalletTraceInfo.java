/*
 * Holds a list of WalletTraceEntity records, which stays null until setList stores one.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

public class WalletTraceInfo {

    private List<WalletTraceEntity> list;

    public List<WalletTraceEntity> getList() {
        return list;
    }

    public void setList(List<WalletTraceEntity> list) {
        this.list = list;
    }

}
