package com.melvodor.lobi.libnakamap.parser;

/**
 * コンバーターを定義するインターフェース
 * 
 * @param <T>
 *            ResultOf
 * @param <K>
 *            SrcOf
 */
public interface Converter<T, K> {

	/**
	 * コンバート実装メソッド
	 * 
	 * @param srcData
	 *            変換元データ
	 * @return 変換後データ
	 */
	public abstract T convert(K srcData);
}
