/*
 * Builds a table that maps each listed enum constant's ordinal to a case number from 1 to 10, so a
 * switch over these constants can branch on plain ints. Each assignment has its own try that
 * swallows NoSuchFieldError, so a constant missing at run time leaves only its own slot unset
 * while the others still fill in.
 */
package unnamed;

// Maps action type ordinals to switch case labels.
class ActionSwitchMap {
   /**
    * Sized from values().length so every ordinal has a slot; constants not listed below keep the
    * default 0, which matches no case.
    */
   static final int[] $SwitchMap$com$xiaomi$xmpush$thrift$a = new int[com.xiaomi.xmpush.thrift.a.values().length];

   static {
      try {
         $SwitchMap$com$xiaomi$xmpush$thrift$a[com.xiaomi.xmpush.thrift.a.Registration.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$xiaomi$xmpush$thrift$a[com.xiaomi.xmpush.thrift.a.UnRegistration.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$xiaomi$xmpush$thrift$a[com.xiaomi.xmpush.thrift.a.Subscription.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$xiaomi$xmpush$thrift$a[com.xiaomi.xmpush.thrift.a.UnSubscription.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$xiaomi$xmpush$thrift$a[com.xiaomi.xmpush.thrift.a.SendMessage.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$xiaomi$xmpush$thrift$a[com.xiaomi.xmpush.thrift.a.AckMessage.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$xiaomi$xmpush$thrift$a[com.xiaomi.xmpush.thrift.a.SetConfig.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$xiaomi$xmpush$thrift$a[com.xiaomi.xmpush.thrift.a.ReportFeedback.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$xiaomi$xmpush$thrift$a[com.xiaomi.xmpush.thrift.a.Notification.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$xiaomi$xmpush$thrift$a[com.xiaomi.xmpush.thrift.a.Command.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
   }
}
