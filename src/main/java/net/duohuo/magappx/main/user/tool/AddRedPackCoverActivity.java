/*
 * Screen where the user types a cover code and claims a red pack cover with it. The submit button
 * starts pale and unclickable, and a text watcher switches it between pale and bright red as the
 * field empties or fills. Submitting sends the code as a GET parameter. On success it fires the
 * "red_pack_cover_refresh" event, which the cover list screen listens for, and then closes. A
 * second link opens the community assistant chat, using the service record stored in the local
 * database.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceStateBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.ShapeUtil;

public class AddRedPackCoverActivity extends MagBaseActivity {

    @ClickAlpha
    @BindView(R.id.submit)
    View submitV;

    @BindView(R.id.edit)
    EditText editTextV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the bound views are used, since the styling below touches
        // submitV and editTextV.
        setContentView(R.layout.red_pack_cover_add_activity);
        setTitle("添加红包封面");

        // Pale red with 4dp rounded corners is the disabled look; the watcher below reapplies it
        // or the bright #FD2840 as the text changes.
        ShapeUtil.shapeRect(submitV, IUtil.dip2px(getActivity(), 4), "#FFCAD0");
        submitV.setClickable(false);
        editTextV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
               // the submit button is only enabled once a code has been entered
               if (TextUtils.isEmpty(editTextV.getText())){
                   ShapeUtil.shapeRect(submitV, IUtil.dip2px(getActivity(), 4), "#FFCAD0");
                   submitV.setClickable(false);
               } else {
                   ShapeUtil.shapeRect(submitV, IUtil.dip2px(getActivity(), 4), "#FD2840");
                   submitV.setClickable(true);
               }
            }
        });

    }

    @OnClick(R.id.textView6)
    public void toCommunityAssistant(View view) {
        // Takes the first stored ServiceStateBean row whose id is 1; if there is no such row the
        // click does nothing.
        ServiceStateBean serviceStateBean = Ioc.get(DhDB.class).queryFrist(ServiceStateBean.class, "id=?", 1);
        if (serviceStateBean != null)
            UrlSchemeProxy.assistant(getActivity()).name(serviceStateBean.getName())
                    .menu(serviceStateBean.getMenu()).id(serviceStateBean.getId()).type(serviceStateBean.getType())
                    .go();
    }

    @OnClick(R.id.submit)
    public void submit(View view) {
        // Checked again here so that an empty code is never sent, even if the button is reached
        // with an empty field.
        if (TextUtils.isEmpty(editTextV.getText().toString())){
            showToast("请输入序列号");
            return;
        }
        Net net = Net.url("https://app.redpack.example/mag/redpacketcover/v1/cover/getCoverByCode");
        // The raw text is sent without trimming, so a code with leading or trailing spaces goes
        // out as typed.
        net.param("code", editTextV.getText().toString());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the server's message is shown and the screen stays open, so the user
                // can correct the code and try again.
                if (result.success()) {
                    showToast("领取成功");
                    // Fired before finish so the list screen reloads its covers while this screen
                    // closes.
                    Ioc.get(EventBus.class).fireEvent("red_pack_cover_refresh");
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
