package com.game.widget.room;

/*
*  游戏窗口
*/
public interface GameView {
}
