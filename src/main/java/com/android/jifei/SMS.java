/*
 * Static calls that forward music, more-games, exit and billing requests to the billing SDK or
 * pao.inpao, which pao.onCreate must set first.
 */
package com.android.jifei;

import cn.cmgame.billing.api.GameInterface;

import com.android.pao.pao;

public class SMS {
	//计费
	public static boolean isMusic() {
		return GameInterface.isMusicEnabled();
	}
	
	public static void GameMore()
	{
		GameInterface.viewMoreGames(pao.inpao);
	}
	
	public static void GameExit()
	{
		pao.inpao.exitGame();
	}

	public static void jifei(int i)
	{
		pao.inpao.jifei(i);
	}
	
}
