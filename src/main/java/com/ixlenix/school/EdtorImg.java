package com.ixlenix.school;

/**
 * 涂鸦：在图上用手指画线，保存为新文件并以 "path" 返回其路径（画面与传入的值同 CropImage）
 */
public class EdtorImg extends CropImage {

	@Override
	protected boolean doodle() {
		return true;
	}
}
