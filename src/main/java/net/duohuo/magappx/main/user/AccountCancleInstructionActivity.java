/*
 * Shows the account cancellation notice and sends the cancellation request. onCreate adds one
 * numbered row for each text in the site configuration's globalUserWriteOffTxt list. The apply
 * button asks for confirmation. Once the user confirms and the server accepts, the screen
 * broadcasts loginOut, logs the user out and closes.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;

public class AccountCancleInstructionActivity extends MagBaseActivity {

    @BindView(R.id.layout)
    LinearLayout containerV;

    @BindView(R.id.apply)
    View applyV;

    @Inject
    SiteConfig siteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancle_instruction);
        setTitle("注销须知");
        IUtil.touchAlpha(applyV);
        List<String> txts = siteConfig.globalUserWriteOffTxt;
        // An empty list adds no rows; each text in the list becomes one row.
        for (int i = 0; i <txts.size(); i++){
            LinearLayout container = (LinearLayout)  LayoutInflater.from(getActivity()).inflate(R.layout.item_changename_instruction,null);
            TextView orderV = container.findViewById(R.id.order);
            // Numbering starts at 1: the text at index 0 shows "1" and the text at index 2 shows
            // "3".
            orderV.setText((i + 1) + "");
            TextView desv = container.findViewById(R.id.des);
            desv.setText(txts.get(i));

            // Inserting at childCount - 1 keeps the container's original last child at the bottom.
            // With one child present, the first row goes to index 0, the next row to index 1, and
            // the original child ends up last.
            containerV.addView(container, containerV.getChildCount() - 1);
        }

    }

    @OnClick(R.id.apply)
    public void onApply(View view){
        Ioc.get(IDialog.class).showDialog(getActivity(), "注销提示", "申请后请等待后台审核，并将\n强制退出登录，再次登录可取消注销！", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any other button closes the dialog without sending a request.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                   Net.url(API.User.applyWithdraw).get(new Task<Result>() {
                       @Override
                       public void onResult(Result result) {
                           // On failure nothing happens and the screen stays open.
                           if (result.success()) {
                               Ioc.get(EventBus.class).fireEvent("loginOut");
                               new UserApi(getActivity()).logout();

                               finish();
                           }
                       }
                   });
                }
            }
        });
    }

}
