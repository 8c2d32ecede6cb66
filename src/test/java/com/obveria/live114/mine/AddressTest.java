/*
 * Works the address book of the logged-in user 2 through its list, add form and edit form. It
 * checks both what the list shows and what the server stored. add drives the add form to a save,
 * and row and stored read the list and the store.
 */
package com.obveria.live114.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.mine.activity.MineAddressActivity;
import com.obveria.live114.mine.activity.MineAddressAddActivity;
import com.obveria.live114.mine.activity.MineAddressEditActivity;
import com.obveria.live114.server.Store;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The address book of 我的. */
public class AddressTest extends AccountTest {

    /**
     * Builds the row's view from the adapter instead of looking for an on-screen child, so it does
     * not depend on the row being laid out. Clicks on it reach whatever listeners getView
     * attached.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private List<JsonObject> stored() {
        return server.store().where("addresses", "userBaseId", "2");
    }

    private static void add(MineAddressActivity addresses, String name, String detail, boolean asDefault) {
        click(addresses.findViewById(R.id.mine_address_add_btn));
        MineAddressAddActivity add = next(MineAddressAddActivity.class);
        View form = add.getWindow().getDecorView();
        type(form, R.id.address_add_name_edt, name);
        type(form, R.id.address_add_phone_edt, "13800000002");
        type(form, R.id.address_add_ssq_edt, "黑龙江省 哈尔滨市 香坊区");
        type(form, R.id.address_add_detail_edt, detail);
        // The default switch is toggled only on request.
        if (asDefault) {
            click(add.findViewById(R.id.add_address_default_layout));
        }
        click(add.findViewById(R.id.address_add_save_btn));
        waitFor("the new address", add::isFinishing);
    }

    /**
     * The list shows the user's address; deleting the last one shows the empty state, the
     * first address added becomes the default, a new default replaces it, and an edit saves.
     */
    @Test
    public void listAddEditDeleteAndDefault() {
        click(accountTab("13800000002").findViewById(R.id.mine_address_layout));
        MineAddressActivity addresses = next(MineAddressActivity.class);
        ListView list = addresses.findViewById(R.id.mine_address_lv);
        waitFor("the list", () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        List<String> first = texts(row(list, 0));
        assertTrue(first.containsAll(Arrays.asList("李江", "13800000002", "世茂大道66号", "默认地址")));

        click(row(list, 0).findViewById(R.id.item_address_delete_layout));
        waitForText(addresses.getWindow().getDecorView(), "您还没有收货地址");
        assertEquals("删除成功", lastToast());
        // Deleting the only address empties the store and shows the empty state.
        assertTrue(stored().isEmpty());

        click(addresses.findViewById(R.id.mine_address_add_btn));
        MineAddressAddActivity empty = next(MineAddressAddActivity.class);
        // Saving an empty form is refused on the name first, and the form stays open.
        click(empty.findViewById(R.id.address_add_save_btn));
        assertEquals("收货人姓名不能为空", lastToast());
        assertFalse(empty.isFinishing());

        add(addresses, "李江", "红旗大街1号", false);
        waitFor("the first address", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1);
        assertEquals(null, withText(addresses.getWindow().getDecorView(), "您还没有收货地址"));
        // With no other address, the first one added is marked default even though the switch was
        // left off.
        assertTrue(texts(row(list, 0)).contains("默认地址"));

        add(addresses, "李海", "学府路52号", true);
        waitFor("the second address", () -> list.getAdapter().getCount() == 2);
        // The new default is listed first and takes the mark from the older address, now in row 1.
        assertEquals("李海", texts(row(list, 0)).get(0));
        assertTrue(texts(row(list, 0)).contains("默认地址"));
        assertFalse(texts(row(list, 1)).contains("默认地址"));

        click(row(list, 1).findViewById(R.id.item_address_edit_layout));
        MineAddressEditActivity edit = next(MineAddressEditActivity.class);
        View form = edit.getWindow().getDecorView();
        assertTrue(texts(form).containsAll(Arrays.asList("李江", "黑龙江省 哈尔滨市 香坊区", "红旗大街1号")));
        type(form, R.id.edit_address_detail_edt, "红旗大街2号");
        // Clicking the default image on the edit form makes the edited address the default, which
        // moves it back to row 0.
        click(edit.findViewById(R.id.edit_address_default_select_img));
        click(edit.findViewById(R.id.edit_save_btn));
        waitFor("the edit", edit::isFinishing);
        waitFor("the reload", () -> texts(row(list, 0)).contains("红旗大街2号"));
        assertTrue(texts(row(list, 0)).contains("默认地址"));

        // In the store exactly one of the two addresses has isDefault 1, the edited one, and both
        // keep the area typed into the add form.
        assertEquals(2, stored().size());
        for (JsonObject address : stored()) {
            boolean edited = "李江".equals(Store.text(address, "receiverName"));
            assertEquals(edited ? "红旗大街2号" : "学府路52号", Store.text(address, "addressInfo"));
            assertEquals(edited ? "1" : "0", Store.text(address, "isDefault"));
            assertEquals("黑龙江省 哈尔滨市 香坊区", Store.text(address, "area"));
        }
    }
}
