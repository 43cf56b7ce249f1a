package com.ixlenix.adapter;

/**
 * 班级列表的适配器：HomeWorkAdd 只声明了这一类型的字段（班级在多选对话框中选择），不调用它的成员
 */
public class ClassesAdapter {
}
