/*
 * Cocos2d-x game activity that publishes itself as inpao, initializes the billing SDK and turns
 * item numbers into billing requests. jifei posts the item number to a Handler, so doBilling runs
 * on the thread that created the activity. The pay callback shows the outcome in a toast, and on
 * code 1 it passes the item to native sc. exitGame asks the SDK to confirm before ending the
 * process.
 */
package com.android.pao;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.android.jifei.SMS;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class pao extends Cocos2dxActivity{
	

	public static pao inpao=null;

	 static {
	    System.loadLibrary("cocos2dcpp");
	  }
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		sms = new SMS();
		inpao = this;
		GameInterface.initializeApp(this);
	}

	 @Override
	 public Cocos2dxGLSurfaceView onCreateView() {
	    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	    //这里的5和6和5指的就是GL_RGB565
			//RGB565指的是在内存中，是用2个byte存一个像素的RGB,565指的是从左往右，R占5位，G占6位，B占5位
        int redSize = 5;
            int greenSize = 6;
            int blueSize = 5;
            int alphaSize = 0;//A值，alpha位数为0，表示不带透明通道
            int depthSize = 16;//深度缓冲为16位
            int stencilSize = 8;//这里是8，表示在每个像素的内存中用1个byte表示模板值
	        glSurfaceView.setEGLConfigChooser(redSize,greenSize,blueSize,
	                alphaSize,depthSize,stencilSize);
	        return glSurfaceView;
	   }
	
	
	/**
	 * Pads the number to three digits: 7 gives "007" and 12 gives "012". Values of 100 or more get
	 * a fourth digit, so 100 gives "0100".
	 */
	private String getBillingIndex(int item) {
		if (item < 10)
			return "00" + item;
		else
			return "0" + item;
	}
	
	public void doBilling(int i) {
		GameInterface.doBilling(this, true, true, getBillingIndex(i), null,
				payCallback);
	}
	
	// 通过handler在主线程调用计费
	public SMS sms;
	/**
	 * Created with the activity, so it handles messages on that thread's looper; each message
	 * carries the item number in what.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			doBilling(msg.what);
			
		}

	};
	
	public void jifei(int i)
	{
		Message m = new Message();
		m.what=i;
		handler.sendMessage(m);
		
	}
	
	/**
	 * Code 1 is success, 2 is failure, and any other code is shown as cancelled. Only success
	 * reaches native code, which parses billingIndex back to an int ("012" gives 12).
	 */
	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {

		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			String result;

			switch (resultCode) {
			case 1:
				result = "购买道具：[" + billingIndex + "] 成功！";
				//通知本地代码
				sc(Integer.parseInt(billingIndex));
				break;
			case 2:
				result = "购买道具：[" + billingIndex + "] 失败！";
				break;
			default:
				result = "购买道具：[" + billingIndex + "] 取消！";
				break;
			}

			// 注意：答应购买 不代表 购买成功。
			// 只有 返回码 为 1 才是购买成功。
			Toast.makeText(pao.this, result, Toast.LENGTH_SHORT).show();

		}
	};

	
	// 退出游戏
	public void exitGame() {
		GameInterface.exit(this, new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				// Finishes the activity and then ends the whole process.
				pao.this.finish();
				System.exit(0);
				android.os.Process.killProcess(android.os.Process.myPid());
			}

			@Override
			public void onCancelExit() {
				// 用户选择不退出
			}
		});
	}

	// 购买成功时通知本地代码
	public native void sc(int item);
	
}
