/*
 * Lists the game engine types the recorder distinguishes, with UNDEFINED meaning none.
 */
package com.melvodor.lobi.libnakamap.rec.recorder.engine;

/**
 * 対応エンジンタイプ
 * 
 */
public enum EngineType {
    /** 未定義 */
    UNDEFINED,
    /** Unity4.2, Unity4.3 */
    UNITY_4_2_OR_4_3,
    UNITY_4_5_OR_LATER,
    COCOS2D_X,
}
