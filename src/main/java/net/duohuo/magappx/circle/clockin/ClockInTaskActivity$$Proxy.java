/*
 * Fills the activity's typeV and circleId fields from its launching intent. For each one it tries
 * the camelCase key first, then the key converted by StrUtil.camel2Underline.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ClockInTaskActivity$$Proxy implements IProxy<ClockInTaskActivity> {
  @Override
  public void inject(Context context,ClockInTaskActivity target) {

     if(target.getIntent().hasExtra("typeV")){
            target.typeV= target.getIntent().getStringExtra("typeV");
           }else{
            target.typeV=target.getIntent().getStringExtra(StrUtil.camel2Underline("typeV"));
           }
          // A missing or empty extra becomes an empty string, so code that reads typeV, such as
          // the type_value request parameter, never sees null.
          if(target.typeV==null||target.typeV.length()==0){
          target.typeV="";

          }


     if(target.getIntent().hasExtra("circleId")){
            target.circleId= target.getIntent().getStringExtra("circleId");
           }else{
            target.circleId=target.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
           }
          if(target.circleId==null||target.circleId.length()==0){
          target.circleId="";

          }

}

  @Override
  public void injectEvent(ClockInTaskActivity target) {

  }

  @Override
  public void unInjectEvent(ClockInTaskActivity target) {

  }


}
