/*
 * Keeps a component's items and machine section as the raw JSON trees Gson filled in, and turns
 * them into typed objects only when asked. Every getter parses again with one shared Gson, so each
 * call returns new objects and changes made to them are not kept. Nothing checks types: the caller
 * picks the class that fits typeId.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;

/**
 * One component of a configured page as the server sends it: its type and its items, whose shape depends on the type.
 */
public class SosConfigEntity implements Serializable {
    private int typeId;
    /**
     * Raw items; when the server sent none this stays null, and both item getters then return
     * null.
     */
    private List<JsonElement> items;
    private JsonElement machine;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * The items as navigation entries, the form most components use.
     */
    public List<NavigationItem> getItems() {
        return getItemsListEntity(NavigationItem.class);
    }

    /**
     * The first item read as the given type, or null when there is none.
     */
    public <T> T getItemEntity(Class<T> type) {
        // Null and empty both give null here, while getItemsListEntity returns an empty list for
        // an empty array.
        if (items == null || items.isEmpty()) {
            return null;
        }
        return GSON.fromJson(items.get(0), type);
    }

    /**
     * Every item read as the given type; null when there are no items.
     */
    public <T> List<T> getItemsListEntity(Class<T> type) {
        if (items == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (JsonElement item : items) {
            list.add(GSON.fromJson(item, type));
        }
        return list;
    }

    public <T> T getItemsFirst(Class<T> type) {
        return getItemEntity(type);
    }

    /**
     * The machine section read as the given type, or null when the component has none.
     */
    public <T> T getMachineEntity(Class<T> type) {
        // Both a missing section and an explicit JSON null give null.
        return machine == null || machine.isJsonNull() ? null : GSON.fromJson(machine, type);
    }

    /**
     * Gson instances are thread-safe, so all entities share this one.
     */
    private static final Gson GSON = new Gson();
}
