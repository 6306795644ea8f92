package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.MainActivity;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.openimui.group.GroupListActivity;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * Nested builders that create intents for launching various activities,
 * with chainable setters for their extras, plus the fragment lookup map.
 */
public class UrlSchemeProxy {
  static Map<String, Class> fragments = new HashMap<String, Class>();

  public static Class urlToFragment(String url) {
    return fragments.get(url);
  }

  public static class PraiseMember{
    Context context ;
    Intent it;

    public PraiseMember(Context context) {
      this.context = context;
      it = new Intent(context,PraiseMemberActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public PraiseMember circle_id(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("circle_id",v.toString());
      return this;
    }
    public PraiseMember url(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("url",v.toString());
      return this;
    }
    public PraiseMember des(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("des",v.toString());
      return this;
    }

  }

  public static class Groupchatedit{
    Context context ;
    Intent it;

    public Groupchatedit(Context context) {
      this.context = context;
      it = new Intent(context, GroupInforUpdateActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Groupchatedit id(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("id",v.toString());
      return this;
    }

  }

  public static class Gallery{
    Context context ;
    Intent it;

    public Gallery(Context context) {
      this.context = context;
      it = new Intent(context,PhotosActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Gallery galleryId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("galleryId",v.toString());
      return this;
    }

  }

  public static class PhoneToBind{
    Context context ;
    Intent it;

    public PhoneToBind(Context context) {
      this.context = context;
      it = new Intent(context,ChangePhoneActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public PhoneToBind code(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("code",v.toString());
      return this;
    }

  }

  public static class VideoRecord{
    Context context ;
    Intent it;

    public VideoRecord(Context context) {
      this.context = context;
      it = new Intent(context,VideoRecordActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public VideoRecord uploadType(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("uploadType",v.toString());
      return this;
    }

  }

  public static class AllCoupon{
    Context context ;
    Intent it;

    public AllCoupon(Context context) {
      this.context = context;
      it = new Intent(context,AllCouponActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public AllCoupon circleId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("circleId",v.toString());
      return this;
    }
    public AllCoupon userId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("userId",v.toString());
      return this;
    }

  }

  public static class FinisList{
    Context context ;
    Intent it;

    public FinisList(Context context) {
      this.context = context;
      it = new Intent(context,FinishListActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public FinisList circleId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("circleId",v.toString());
      return this;
    }

  }

  public static class RollingNotice{
    Context context ;
    Intent it;

    public RollingNotice(Context context) {
      this.context = context;
      it = new Intent(context,RollingNoticeActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public RollingNotice catId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("catId",v.toString());
      return this;
    }

  }

  public static class Grouplist{
    Context context ;
    Intent it;

    public Grouplist(Context context) {
      this.context = context;
      it = new Intent(context,CircleSortActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Grouplist type(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("type",v.toString());
      return this;
    }
    public Grouplist cateId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("cateId",v.toString());
      return this;
    }
    public Grouplist title(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("title",v.toString());
      return this;
    }

  }

  public static class Main{
    Context context ;
    Intent it;

    public Main(Context context) {
      this.context = context;
      it = new Intent(context,MainActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class SystemRemind{
    Context context ;
    Intent it;

    public SystemRemind(Context context) {
      this.context = context;
      it = new Intent(context,SystemRemindActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class JsCallNativeShareCard{
    Context context ;
    Intent it;

    public JsCallNativeShareCard(Context context) {
      this.context = context;
      it = new Intent(context,JsCallNativeShareCardActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public JsCallNativeShareCard naviTitle(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("naviTitle",v.toString());
      return this;
    }
    public JsCallNativeShareCard tips(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("tips",v.toString());
      return this;
    }
    public JsCallNativeShareCard topicHeadBgUrl(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("topicHeadBgUrl",v.toString());
      return this;
    }
    public JsCallNativeShareCard linkUrl(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("linkUrl",v.toString());
      return this;
    }
    public JsCallNativeShareCard des(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("des",v.toString());
      return this;
    }
    public JsCallNativeShareCard mShareStr(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("mShareStr",v.toString());
      return this;
    }

  }

  public static class Assistant{
    Context context ;
    Intent it;

    public Assistant(Context context) {
      this.context = context;
      it = new Intent(context,CommunityAssistantActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Assistant id(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("id",v.toString());
      return this;
    }
    public Assistant name(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("name",v.toString());
      return this;
    }
    public Assistant type(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("type",v.toString());
      return this;
    }
    public Assistant menu(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("menu",v.toString());
      return this;
    }

  }

  public static class Setting{
    Context context ;
    Intent it;

    public Setting(Context context) {
      this.context = context;
      it = new Intent(context,SettingActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class ShowList{
    Context context ;
    Intent it;

    public ShowList(Context context) {
      this.context = context;
      it = new Intent(context,ShowListActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public ShowList circleId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("circleId",v.toString());
      return this;
    }

  }

  public static class Finduserlist{
    Context context ;
    Intent it;

    public Finduserlist(Context context) {
      this.context = context;
      it = new Intent(context,LabelSearchUserActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Finduserlist tag_id(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("tag_id",v.toString());
      return this;
    }
    public Finduserlist type(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("type",v.toString());
      return this;
    }

  }

  public static class Filter_activity{
    Context context ;
    Intent it;

    public Filter_activity(Context context) {
      this.context = context;
      it = new Intent(context,FilterActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public Filter_activity fid(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("fid",v.toString());
      return this;
    }
    public Filter_activity sortid(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("sortid",v.toString());
      return this;
    }
    public Filter_activity firstJsonStr(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("firstJsonStr",v.toString());
      return this;
    }
    public Filter_activity secondJsonStr(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("secondJsonStr",v.toString());
      return this;
    }

  }

  public static class GalleryAlbum{
    Context context ;
    Intent it;

    public GalleryAlbum(Context context) {
      this.context = context;
      it = new Intent(context,PicSpecialDetailActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public GalleryAlbum albumId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("albumId",v.toString());
      return this;
    }

  }

  public static class Toollist{
    Context context ;
    Intent it;

    public Toollist(Context context) {
      this.context = context;
      it = new Intent(context,ToolsActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class Visitorlist{
    Context context ;
    Intent it;

    public Visitorlist(Context context) {
      this.context = context;
      it = new Intent(context,ResentVisitActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class PayVerify{
    Context context ;
    Intent it;

    public PayVerify(Context context) {
      this.context = context;
      it = new Intent(context,PayVerifyActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class UserBussinessHome{
    Context context ;
    Intent it;

    public UserBussinessHome(Context context) {
      this.context = context;
      it = new Intent(context,BusinessHomepageActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public UserBussinessHome userId(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("userId",v.toString());
      return this;
    }

  }

  public static class Tagedit{
    Context context ;
    Intent it;

    public Tagedit(Context context) {
      this.context = context;
      it = new Intent(context,UserLabelActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class MutualConcern{
    Context context ;
    Intent it;

    public MutualConcern(Context context) {
      this.context = context;
      it = new Intent(context,MutualConcernActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class Topicsearch{
    Context context ;
    Intent it;

    public Topicsearch(Context context) {
      this.context = context;
      it = new Intent(context,AllTopicSearchActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class GroupDetail{
    Context context ;
    Intent it;

    public GroupDetail(Context context) {
      this.context = context;
      it = new Intent(context, GroupDetailActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

    public GroupDetail group_id(Object v ){
      if(v == null){
        return this;
      }
      it.putExtra("group_id",v.toString());
      return this;
    }

  }

  public static class ChatApply{
    Context context ;
    Intent it;

    public ChatApply(Context context) {
      this.context = context;
      it = new Intent(context,ChatApplyActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class GrouplistActivity{
    Context context ;
    Intent it;

    public GrouplistActivity(Context context) {
      this.context = context;
      it = new Intent(context, GroupListActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class UserAuthentication{
    Context context ;
    Intent it;

    public UserAuthentication(Context context) {
      this.context = context;
      it = new Intent(context,UserAuthenticationActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class Draftlist{
    Context context ;
    Intent it;

    public Draftlist(Context context) {
      this.context = context;
      it = new Intent(context,DraftBoxActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

  public static class AccountManage{
    Context context ;
    Intent it;

    public AccountManage(Context context) {
      this.context = context;
      it = new Intent(context,AccountManageActivity.class);
    }

    public void  go(){
      context.startActivity(it);
    }

    public void data(String k , Object v) {
      it.putExtra(k, v.toString());
    }

    public void goForResult(int requestCode) {
      ((Activity)context).startActivityForResult(it , requestCode);
    }

  }

}
