/*
 * Holds three boolean flags, each stored as an int of 1 or 0 in a field tagged with FieldInfo of
 * type 2. The setters write 1 or 0, and the getters read only an exact 1 as true.
 */
package unnamed;

import com.amap.api.mapcore.util.o00O0;

@o00O0(a = "e")
public class FlagSet {
   @FieldInfo(name = "c1", type = 2)
   private int firstFlag;
   @FieldInfo(name = "c2", type = 2)
   private int secondFlag;
   @FieldInfo(name = "c3", type = 2)
   private int thirdFlag;

   public void setFirstFlag(boolean flag) {
      this.firstFlag = flag ? 1 : 0;
   }

   public void setSecondFlag(boolean flag) {
      this.secondFlag = flag ? 1 : 0;
   }

   public void setThirdFlag(boolean flag) {
      this.thirdFlag = flag ? 1 : 0;
   }

   /**
    * Any stored value other than 1, such as 2 or -1, reads as false.
    */
   public boolean isFirstFlag() {
      return this.firstFlag == 1;
   }

   public boolean isSecondFlag() {
      return this.secondFlag == 1;
   }

   public boolean isThirdFlag() {
      return this.thirdFlag == 1;
   }
}
