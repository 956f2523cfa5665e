/*
 * Plain holder for one row of the custom_page table. LoadMenuThread fills it from a cursor row,
 * and FlipMainPage.buildMenuItems turns it into a menu map.
 */
package com.gf.views.coustomviews;

public class CustomPage  {
	private String fileName;
	private String title;
	private String className;
	private String packageName;
	private String selectFlag;
	/**菜单图标文件名*/
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	/**页面标题*/
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**要跳转的目标activity的类名*/
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	/**程序包名*/
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	/**是否被选中*/
	public String getSelectFlag() {
		return selectFlag;
	}
	public void setSelectFlag(String selectFlag) {
		this.selectFlag = selectFlag;
	}
	/**
	 * Joins the five fields with single spaces, and a field that was never set prints as null,
	 * e.g. "a null b c 1".
	 */
	public String toString(){
		
		return fileName + " " + title + " " +className + " " + packageName + " " + selectFlag;
	}
}
