/*
 * Holds the game's current Cocos2dx activity in one static field that other code can read.
 */
package com.lexun.game.cocos2dx;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Lua_SDK {
    // 当前游戏界面，由启动界面设置
    public static Cocos2dxActivity context = null;
}
