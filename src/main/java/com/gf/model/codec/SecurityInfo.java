/*
 * Plain holder for a security's type, code, name, extra text, count and flag. For type 4, a
 * seven-character code loses its first character. setCode strips it only if the type is already 4
 * when called, getCode strips it again on read, and getRawCode returns the stored string. Example:
 * setType(4) then setCode("1234567") stores "234567"; setting the code before the type stores
 * "1234567", yet getCode still returns "234567".
 */
package com.gf.model.codec;

public class SecurityInfo {
   private int type = 0;
   private int count = 0;
   private String code = "";
   private String name = "";
   private String extra = "";
   private boolean flag;
   public SecurityInfo() {
      this.flag = false;
   }
   public int getType() {
      return this.type;
   }
   public void setType(int type) {
      this.type = type;
   }
   public void setCode(String code) {
      this.code = code;
      if(this.type == 4 && this.code.length() == 7) {
         this.code = this.code.substring(1);
      }

   }
   public void setFlag(boolean flag) {
      this.flag = flag;
   }
   public int getCount() {
      return this.count;
   }
   public void setCount(int count) {
      this.count = count;
   }
   public void setName(String name) {
      this.name = name;
   }
   public String getCode() {
      return this.type == 4 && this.code.length() == 7?this.code.substring(1):this.code;
   }
   public void setExtra(String extra) {
      this.extra = extra;
   }
   public String getRawCode() {
      return this.code;
   }
   public String getName() {
      return this.name;
   }
   public String getExtra() {
      return this.extra;
   }
   public boolean isFlag() {
      return this.flag;
   }
}
