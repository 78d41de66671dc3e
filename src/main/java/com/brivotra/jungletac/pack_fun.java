/*
 * Serves a canvas game as a static helper layer. It queues sprites into a draw list sorted by
 * layer, then draws and posts them once per frame, sleeping to pace frames. It also answers input,
 * tilt, collision, sound and scrolling queries, mostly as strings such as "0", "1", "ok" or "n".
 * All state lives in static fields shared by every call: the draw list and its length, the locked
 * canvas, the scroll offsets in Pullback, and the scale factors rx and ry. WaitBlk draws on canva
 * and times the frame from tempStamp, and both are set by GetCanvas, so GetCanvas must run earlier
 * in the frame. The constructor derives rx and ry, so screenwide and screenhight must already be
 * set when it runs.
 */
package com.brivotra.jungletac;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.View;

import com.brivotra.ndkfoocar.BallView;
import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

import java.io.IOException;
import java.io.InputStream;

public class pack_fun {
	static public Context activity;
	static public Canvas canva;
	static public SurfaceHolder surfaceHolder;
	static public View bv;
	static public long tempStamp;
	public static SoundPool soundPool;
	static public MediaPlayer mMediaPlayer;
	/**
	 * Scroll offsets for PullBackGround. Slot i holds the horizontal offset and slot i+1 the
	 * vertical offset of the entry at list index i. While ternail is 1, x,y pairs are also written
	 * here starting at load_scr.
	 */
	static public float[] Pullback = new float[10];
	static public int load_scr = 0;
	static public KeyClass key;
	/**
	 * Direction codes compared against the direction argument of PullBackGround.
	 */
	static public int Pull_Left=0,Pull_Right=1,Pull_Up=2,Pull_Down=3;
	static public int slice_Right = 1,slice_Left = 2,slice_Down = 1,slice_Up = 3;
	static public int BackGroundLever00 = 0,BackGroundLever01=1,BackGroundLever02=2,ActLever00=3,ActLever01=4,ActLever02=5,List_long=0 ;
	static public int count = 0,press_short = 0,ternail=0;
	static public long end ;
	static public int blkcount = 0,runcount=0,nnk= 0 ; 
	static public int screenwide , screenhight;
	/**
	 * rx and ry map a 720x1280 reference layout to the real screen. tempxy saves each entry's x,y
	 * during scaled drawing; its 200 floats give two per slot of the 100-entry list.
	 */
	static public float rx,ry,tempxy[] = new float[200];
	static public ACT ACT_2;
	static public DRM DRM_2;
/**
 * flagkey codes checked by the press functions: 1 down, 2 up, 3 left, 4 right, 5 A, 6 B. Together
 * with flagstart, it drives the reset at the end of WaitBlk.
 */
public static int flagkey = -2,flagstart=-2;
public static int rotal = 0;
   public static ACT_List[] list =new ACT_List[100] ;//按层级排好序的绘制列表
public int flag_firstdo = 0;
public long prepare = 1L;
public void ALLACT(){}
	/**
	 * One queued draw: an index into the ACT tables, a position in reference coordinates, a layer,
	 * a scale factor (0 means no extra scale) and a rotation in degrees (0 skips rotating).
	 */
	static public class ACT_List 
   {
   		 int bitmap;
   		 float x;
   		 float y;
   		 int lay;
   		 float scale;
   		 float rotates;
   		 public void setValues(int bitmap, float x, float y, int lay,float scale,float rotates) 
   		 {
   			this.bitmap = bitmap;
   			this.x = x;
   			this.y = y;
   			this.lay = lay;
   			this.scale = scale;
   			this.rotates = rotates;
   		 }
   		 public int getBitmap() {
   			return bitmap;
   		 }
   		 public float getX() {
   			return x;
   		 }
   		 public float getY() {
   			return y;
   		 }
   		 public int getLay() {
   			return lay;
   		 }
   		 public float getScale() {
   			return scale;
   		 }
   		 public float getRotates() {
			return rotates;
		 }
   	};
   /**
    * Each press function returns "1" only while flagkey holds its own code, so at most one of them
    * reports a press at a time.
    */
   public static String pressA(){
   	if(flagkey == 5)
   	{
   		return "1";
   	}
   	return "0";
   }
   public static String pressB(){
   	if(flagkey == 6)
   	{
   		return "1";
   	}
   	return "0";
   }
   public static String pressDown(){
   	if(flagkey == 1)
   	{
   		return "1";
   	}
   	return "0";
   }
   public static String pressUp(){
   	if(flagkey==2)
   	{
   		return "1";
   	}
   	return "0";
   }
   public static String pressLeft(){
   	if(flagkey == 3)
   	{
   		return "1";
   	}
   	return "0";
   }
   public static String pressRight(){
   	if(flagkey == 4)
   	{
   		return "1";
   	}
   	return "0";
   }
   /**
    * Unlike the others, this one reads KeyClass.Quit rather than flagkey.
    */
   public static String pressback(){
   	if(KeyClass.Quit == 1)
   	{
   		return "1";
   	}
   	return "0";
   }
   
	/**
	 * Resets the list, load_scr and Pullback for a new scene. count alternates 1, 0, 1, and so on.
	 * ternail only grows, so PullBackGround records positions only while the first instance is
	 * live.
	 */
	public pack_fun(View v,SurfaceHolder surfaceHolder){
		bv=v;
		pack_fun.surfaceHolder=surfaceHolder;
		List_long = 0;
		wait = 0;
		count++;
		ternail ++;
		if(count >=2)// 计数到 2 就归零
		{
			count = 0;
		}
		load_scr = 0;
		initPull();
		// Floating division keeps the fraction. For example, a width of 1080 gives 1080/720.0 =
		// 1.5, and a height of 1920 gives 1920/1280.0 = 1.5.
		rx = (float)(screenwide / 720.0);
		ry = (float)(screenhight / 1280.0);
	}
	public static void initPull()
	{
		for(int i = 0;i<Pullback.length;i++)
		{
			Pullback[i] = 0;
		}
	}
	
	/**
	 * Renders the queued list onto canva, posts it, empties the list and sleeps out the rest of
	 * the frame. It returns "ok" even if drawing failed.
	 */
	public static String WaitBlk()
	{	
		if(blkcount <10)
		{
			blkcount++;
		}
		try
		{
			canva.drawColor(Color.WHITE);
		}catch (Exception e){e.printStackTrace();}
		for(int i = 0;i<List_long;i++)
		{
				try{
					// For an entry with lay of 3 or more and a valid bitmap index, ACT.data holds
					// 10 ints per bitmap. The image is shifted by fields 0 and 1, so those choose
					// the top-left of the part drawn. The clip then limits it to a width of field
					// 2 minus field 0 and a height of field 3 minus field 1, inset by 8 on the
					// left and top and by rx*14 and ry*14 on the right and bottom.
					if(list[i].lay >= 3 &&ACT.data.length/10 > list[i].bitmap &&canva != null){
						canva.save();
						if(list[i].getRotates() !=0)
						{
							canva.rotate(list[i].getRotates(),list[i].x*rx,list[i].y*ry);
						}
						// Since the canvas is scaled by rx*scale, dividing x and y by scale keeps
						// the screen position at x*rx. For example, with x=100, scale=2 and
						// rx=1.5, x becomes 50 and 50*3 = 150 = 100*1.5.
						if(list[i].getScale() != 0)
						{
							// 缩放时先保存原坐标，绘制后恢复
							tempxy[i*2] = list[i].x;
							tempxy[i*2+1] = list[i].y;
							
							canva.scale(rx *list[i].getScale(), ry*list[i].getScale());
							list[i].x = list[i].x/list[i].getScale();
							list[i].y = list[i].y/list[i].getScale();
						}else
						{
							canva.scale(rx, ry);
						}
						
						canva.clipRect(list[i].x+8, list[i].y+8,list[i].x+ACT.data[list[i].getBitmap()*10+2]-ACT.data[list[i].getBitmap()*10]-rx*14, list[i].y+ACT.data[list[i].getBitmap()*10+3]-ACT.data[list[i].getBitmap()*10+1]-ry*14);
						
		                canva.drawBitmap(ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]], list[i].x-ACT.data[list[i].getBitmap()*10], list[i].y-ACT.data[list[i].getBitmap()*10+1], null);
						canva.restore();
						// Restores the unscaled coordinates so the entry's stored values are not
						// left divided.
						if(list[i].getScale() != 0)
						{
							list[i].x = tempxy[i*2];
							list[i].y = tempxy[i*2+1];
						}
					}else
					{
						// Every other entry is drawn whole at x,y under the rx,ry scale only,
						// without clipping, rotation or per-entry scale.
						if(canva != null){
							canva.save();
							canva.scale(rx, ry);
							canva.drawBitmap(ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]], list[i].x, list[i].y, null);
							canva.restore();
						}
					}
				}catch (Exception e){e.printStackTrace();}			
		}
		// The list is cleared only after posting, so every call to WriteAct during a frame lands
		// in the same frame.
		FreeCanvas();
		
		blkcount++;
		if(blkcount >= 5)
		{
			blkcount = 0;
		}
		List_long = 0;
		KeyClass.forward = -1;
		end = System.currentTimeMillis();
		long lon;
		// Paces frames to about 25 ms measured from tempStamp. If the frame took 10 ms, lon is
		// 24-10+1 = 15. A negative lon makes Thread.sleep throw, the catch absorbs it, and no
		// sleep happens.
		wait = 24;
		
		lon = (long) (wait - (end - tempStamp));
		lon ++;
		try
		{
			Thread.sleep(lon);//毫秒作为单位
		}catch (Exception e){e.printStackTrace();}
		// While flagstart is still -2, an arrow code in flagkey counts frames. Once runcount
		// passes 1, both flags become -1, which clears the arrow press.
		if(flagstart == -2 && flagkey >= 1 && flagkey < 5)
		{
			runcount++;
			if(runcount >1)
			{
				flagkey = -1;
				flagstart = -1;
			}
		}
		return "ok";
	}
	/**
	 * Passes straight through to WriteAct.
	 */
	public static String LoadBackScr(int bitmap,float x,float y,int lay,float scale,float rotates)
	{					 
		WriteAct(bitmap,x,y,lay,scale,rotates) ;
		return "ok";
	}
	/**
	 * Adds one draw to list, keeping it ordered by lay, and returns "ok".
	 */
	public static String WriteAct(int bitmap,float x,float y,int lay,float scale,float rotates)
	{
		int i;// 把 bitmap 按 lay 大小顺序插入 list
		// For these entries, x is shifted by field 5 and y by field 4 of the bitmap's record. The
		// bounds check avoids indexing past ACT.data.
		if(lay >=3 && bitmap < ACT.data.length/10 )// 要对坐标转换
		{
			x = x - ACT.data[bitmap * 10 + 5];
			y = y - ACT.data[bitmap * 10+ 4];
		}
		if(List_long == 0 )
		{
			
			list[0] = new ACT_List();
			list[0].setValues(bitmap, x, y, lay,scale, rotates);
			List_long++;
		}else
		{
			int j;
			list[List_long] = new ACT_List();
			// This scans back from the end past every entry with a greater lay. i ends on the
			// last entry whose lay is <= the new one, or -1. Equal layers therefore keep insertion
			// order, and a new entry goes after existing ones of the same lay.
			for(i=List_long-1;i>=0;i--)
			{
				if(list[i].lay > lay)
				{
					continue ;
				}else
				{
					break;
				}
			}
			// i lies below the last index only when some entries have a greater lay. For example,
			// with lays [1,3,5] and a new lay of 2, i ends at 0. Entries 1 and 2 move to slots 2
			// and 3, and the new entry takes slot 1.
			if(i < List_long-1)//如果不是最后一个最大的插到中间
			{
				// Entries above i are shifted up one slot by copying values; the new slot at
				// List_long was allocated just before. The list holds 100 entries, and nothing
				// here stops List_long from passing that.
				for(j = List_long-1;j > i;j--)
				{
					list[j+1].setValues(list[j].getBitmap(), list[j].getX(), list[j].getY(), list[j].getLay(), list[j].getScale(), list[j].getRotates());
				}
				// When the shift loop ends, j equals i, so j+1 is the insert slot.
				list[j+1].setValues(bitmap, x, y, lay, scale, rotates);
			}else
			{
				list[List_long].setValues(bitmap, x, y, lay,scale, rotates);
			}
			List_long++;
		}
		return "ok";
	}
	/**
	 * Decodes a raw resource as RGB_565, which has no alpha channel. GetBitSCR uses the same path.
	 */
	public static Bitmap GetBitMap(int id)
	{
		BitmapFactory.Options options=new BitmapFactory.Options();    
		options.inPreferredConfig = Bitmap.Config.RGB_565;   
		options.inPurgeable = true;    
		options.inInputShareable = true; 
		InputStream is = bv.getResources().openRawResource(id);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
		try{is.close();}catch (IOException e){e.printStackTrace();}
		return bitmap;
		
	}
	public static Bitmap GetBitSCR(int id)
	{
		BitmapFactory.Options options=new BitmapFactory.Options();    
		options.inPreferredConfig = Bitmap.Config.RGB_565;   
		options.inPurgeable = true;    
		options.inInputShareable = true; 
		InputStream is = bv.getResources().openRawResource(id);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
		try{is.close();}catch (IOException e){e.printStackTrace();}
		return bitmap;
	}
	/**
	 * The result is scaled unevenly: a 100x100 image becomes 150x168.
	 */
	public static Bitmap GetBitBlk(int id)// 读取后按 1.5 x 1.68 放大
	{
		BitmapFactory.Options options=new BitmapFactory.Options();    
		options.inPreferredConfig = Bitmap.Config.RGB_565;   
		options.inPurgeable = true;    
		options.inInputShareable = true; 
		InputStream is = bv.getResources().openRawResource(id);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
		try{is.close();}catch (IOException e){e.printStackTrace();}
		Matrix m = new Matrix();
		m.postScale(1.5f, 1.68f);
		return Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth(),bitmap.getHeight(), m, true);
	}
	/**
	 * Returns a value from 0 to n-1 as text. When n is 0 it gives "0".
	 */
	public static String Random(int n)
	{
		return String.valueOf((int)(Math.random() * n));
	}
	public Bitmap GetBitACT(int id) {
		return BitmapFactory.decodeResource(bv.getResources(), id);
	}
	/**
	 * tempStamp is refreshed on every call, but the canvas is locked only if none is held, so
	 * repeat calls reuse one lock.
	 */
	static Canvas  GetCanvas()
	{
		tempStamp = System.currentTimeMillis();
		if(canva == null)
			canva = surfaceHolder.lockCanvas();
		return canva;
	}
	/**
	 * Clearing canva after posting is what lets the next GetCanvas lock a fresh canvas.
	 */
	static void FreeCanvas()
	{
		if(canva != null)
		{
			surfaceHolder.unlockCanvasAndPost(canva); 
			canva = null	;
		}
	}
	/**
	 * Set to 0 by the constructor and to 24 by WaitBlk just before it is read.
	 */
	static long wait = 0;
	/**
	 * Reads fields 4 to 9 of both records. It first tests the horizontal gap against summed
	 * extents, with the order depending on which position is leftmost. It then tests the vertical
	 * gap, with the order depending on which is lower. It returns "0" when either gap is too wide,
	 * otherwise "1".
	 */
	public static String ISCollision(int bitmap1,float x1,float y1,int bitmap2,float x2,float y2)
	{
		int xl =ACT.data[bitmap1*10+4],yu = ACT.data[bitmap1*10+5],xr = ACT.data[bitmap1*10+6],yd = ACT.data[bitmap1*10+7];
		int ww = ACT.data[bitmap1*10+8],hh = ACT.data[bitmap1*10+9];
		int xl2 =ACT.data[bitmap2*10+4],yu2 = ACT.data[bitmap2*10+5],xr2 = ACT.data[bitmap2*10+6],yd2 = ACT.data[bitmap2*10+7];
		int ww2 = ACT.data[bitmap2*10+8],hh2 = ACT.data[bitmap2*10+9];
		if(x1 < x2)
		{
			if(ww+hh-yu + (yu2 - ww2) < x2 -x1)
			{
				return "0";
			}else
			{
				if(y1>y2)
				{
					if(xl-xr + (xr2 + yd2 - xl2) < y1-y2)
					{
						return "0";
					}else
					{
						return "1";
					}
				}else
				{
					if(xr+yd-xl + (xl2 - xr2) < y2 - y1)
					{
						return "0";
					}else
					{
						return "1";
					}
				}
			}
		}else
		{
			if(ww2 + hh2 - yu2 + (yu - ww) < x1 -x2)
			{
				return "0";
			}else
			{
				if(y1>y2)
				{
					if(xl-xr + (xr2 + yd2 - xl2) < y1-y2)
					{
						return "0";
					}else
					{
						return "1";
					}
				}else
				{
					if(xr+yd-xl + (xl2 - xr2) < y2 - y1)
					{
						return "0";
					}else
					{
						return "1";
					}
				}
			}
		}
	}
	/**
	 * Scrolls the first list entry using this bitmap by distance in the given direction. It queues
	 * extra copies with LoadBackScr so the image tiles, and returns "ok".
	 */
	public static String PullBackGround(int bitmap,int direction,float distance)
	{
		int i;
		// This finds the first list entry with this bitmap. If none is found, i equals List_long,
		// and Pull_Down resets slot i+1 while it lies inside Pullback.
		for(i = 0;i<List_long;i++)
		{
			if(bitmap == list[i].getBitmap())
			{
				break;
			}
		}
		if(i >= List_long)
		{
			if(direction == Pull_Down && i+1 < Pullback.length)
			{
				Pullback[i+1] = 0;
			}
			return "ok";
		}
		// Only when ternail is 1 does each call append this entry's x and y into Pullback at
		// load_scr, and only until Pullback's 10 slots are full; load_scr is reset only by the constructor.
		if(ternail == 1 && load_scr < Pullback.length)
		{
			Pullback[load_scr] = list[i].getX();
			load_scr ++;
			Pullback[load_scr] = list[i].getY();
			load_scr ++;
		}
		if(direction == Pull_Left)
		{
			// Scrolling left: Pullback[i] holds the running x offset. While part of the bitmap
			// has left the 500-wide span, a second copy is queued one width to the right. Once the
			// offset passes -width, it wraps to 0.
			Pullback[i] = Pullback[i] - distance;
			list[i].x = Pullback[i];
			if(Pullback[i] > -ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getWidth() && Pullback[i] <= 500-ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getWidth())
			{
				LoadBackScr(list[i].getBitmap(), Pullback[i]+ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getWidth(), list[i].getY(), list[i].getLay(),list[i].getScale(),list[i].getRotates());//画出另外一个的部分
			}
			if(Pullback[i] < -ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getWidth())
			{
				Pullback[i] = 0;
				LoadBackScr(list[i].getBitmap(),0, list[i].getY(), list[i].getLay(),list[i].getScale(),list[i].getRotates());
			}
		}
		if(direction == Pull_Right)
		{
			// Scrolling right: while the offset lies in (0,500], a copy is queued one width to the
			// left. An offset at or past 500 snaps back to 500 minus the width before distance is
			// added.
			if(Pullback[i] >0 && Pullback[i] <= 500)
			{
				LoadBackScr(list[i].getBitmap(), Pullback[i]-ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getWidth(), list[i].getY(), list[i].getLay(),list[i].getScale(),list[i].getRotates());
			}
			if(Pullback[i] >= 500)
			{
				Pullback[i] = 500-ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getWidth();
			}
			Pullback[i] = Pullback[i] + distance;
			list[i].x = Pullback[i];
		}
		if(direction == Pull_Up)
		{
			// Vertical scrolling keeps its offset in Pullback[i+1], next to the horizontal slot
			// i. Adjacent list entries can therefore share slots.
			Pullback[i+1] = Pullback[i+1] -distance;
			list[i].y = Pullback[i+1];
			// An extra copy one height below is queued while the offset is negative and passes
			// this bound. The offset wraps to 0 once it reaches minus the height.
			if(Pullback[i+1] < 0  && (-Pullback[i+1]) >= -screenhight+ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getHeight()*ry)
			{
				LoadBackScr(list[i].getBitmap(), list[i].getX(), Pullback[i+1]+ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getHeight(), list[i].getLay(),list[i].getScale(),list[i].getRotates());//画出另外一个的部分
			}
			if(Pullback[i+1] <=-ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getHeight())
			{
				Pullback[i+1] = 0;
				LoadBackScr(list[i].getBitmap(),list[i].getX(),0,list[i].getLay(),list[i].getScale(),list[i].getRotates());
			}
		}
		if(direction == Pull_Down)
		{
			// An entry whose bitmap is not loaded leaves its offset untouched.
			if(ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]] == null)
			{
				return "ok";
			}
			Pullback[i+1] = Pullback[i+1] + distance;
			list[i].y = Pullback[i+1];
			// While the offset lies between 0 and the height, a copy is queued one height above.
			// At the height it wraps to 0.
			if(Pullback[i+1] >=0 && Pullback[i+1] <= ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getHeight())
			{
				LoadBackScr(list[i].getBitmap(), list[i].getX(), Pullback[i+1]-ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getHeight(), list[i].getLay(),list[i].getScale(),list[i].getRotates());//画出另外一个的部分
			}
			if(Pullback[i+1] >=ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getHeight())
			{
				Pullback[i+1] = 0;
				LoadBackScr(list[i].getBitmap(),list[i].getX(),0,list[i].getLay(),list[i].getScale(),list[i].getRotates());
			}
			// This third copy is queued one layer lower, so the sort puts it before the scrolled
			// entry.
			if(Pullback[i+1] < 0  && -Pullback[i+1] >ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getHeight()-screenhight*ry)
			{
				LoadBackScr(list[i].getBitmap(),0,screenhight-ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]].getHeight(), list[i].getLay()-1,list[i].getScale(),list[i].getRotates());//画出另外一个的部分
			}
			
		}
		return "ok";
	}
	/**
	 * Decodes the whole image, then cuts out the width-by-height region at x,y.
	 */
	public static Bitmap GetAsmallBitmap(int id,int x,int y,int width,int height) // 支持以图集形式提供源片
	{
		BitmapFactory.Options options=new BitmapFactory.Options();    
		options.inPreferredConfig = Bitmap.Config.RGB_565;   
		options.inPurgeable = true;    
		options.inInputShareable = true; 
		InputStream is = bv.getResources().openRawResource(id);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
		try{is.close();}catch (IOException e){e.printStackTrace();}
		return Bitmap.createBitmap(bitmap, x, y, width, height);
	}
	/**
	 * Reports "1" for as long as a touch event is held.
	 */
	public static String long_presskey(){
		if(KeyClass.OnTouchevent == null)
		{
			return "0";
		}else
		{
			return "1";
		}
	}
	
	/**
	 * Reports "1" only on the first call that sees a touch. press_short stays 1 afterwards, so
	 * later calls give "0" until it is cleared.
	 */
	public static String short_presskey(){
		if(press_short == 0)
		{
			if(KeyClass.OnTouchevent != null)
			{
				press_short = 1;
				return "1";
			}else
			{
				return "0";
			}
		}else
		{
			return "0";
		}
	}
	
	/**
	 * Returns the touch position as text, or "n" with no touch. GetY works the same way.
	 */
	public static String GetX(){
		if(KeyClass.OnTouchevent != null)
		{
			return String.valueOf(KeyClass.OnTouchevent.getX());
		}else
		{
			 return "n";
		}
	}
	
	public static String GetY(){
		if(KeyClass.OnTouchevent != null)
		{
			return String.valueOf(KeyClass.OnTouchevent.getY());
		}else
		{
			 return "n";
		}
		 
	}
	
	/**
	 * The tilt readings are truncated toward zero, so 2.9 gives "2".
	 */
	public static String Gravity_X(){
		return String.valueOf((int)BallView.xxx);
	}
	
	public static String Gravity_Y(){
		return String.valueOf((int)BallView.yyy);
	}
	
	public static String Gravity_Z(){
		return String.valueOf((int)BallView.zzz);
	}
	
	/**
	 * Releases any earlier player first. A song above 1000 is used as a resource id; any other
	 * value indexes DRM.soundname. loop must be exactly 1 to loop.
	 */
	public static String playSound(int song,int loop){
		activity = bv.getContext();
		if(mMediaPlayer != null)
		{
			mMediaPlayer.release();
		}
		if(song > 1000)
		{
			mMediaPlayer = MediaPlayer.create(activity,song);
		}else
		{
			mMediaPlayer = MediaPlayer.create(activity,DRM.soundname[song]);
		}
		mMediaPlayer.setLooping(loop == 1);
		mMediaPlayer.start();
		return "0";
	}
	
	/**
	 * Stops playback but keeps the player; the next playSound releases it.
	 */
	public static String StopSound(){
		mMediaPlayer.stop();
		return "0";
	}
	
	public static void setVolume(float left,float right){
		mMediaPlayer.setVolume(left, right);
	}
	
	public static void  DRMsetVolume(int streamId,float left,float right){
		 DRM.soundPool.setVolume(streamId,left, right);  
	}
	
	/**
	 * Ends the app's own process, so the return is never reached.
	 */
	public static String Exit(){
		android.os.Process.killProcess(android.os.Process.myPid());
		return "0";
	}
	// 在资源中查找名字然后设置值
	public static String playDRM(int song){
		if(song > 1000)
		{
			int i;
			// This maps a resource id back to its index among the soundname entries. If
			// there is no match, song becomes 30.
			for(i=0;i<DRM.soundname.length;i++)
			{
				if(song == DRM.soundname[i] && DRM.soundname[i] !=0)
				{
					break;
				}
			}
			song = i;
		}
		 // SoundPool.play takes left and right volume, priority, loop count and rate. This plays
		 // once at full volume, priority 0 and normal rate.
		 DRM.soundPool.play(DRM.DRMflag[song], 1, 1, 0, 0, 1);
		 return "0";
	}
	
		public static void StopDRM(int streamId){
		    DRM.soundPool.pause(streamId); 
		}
		/**
		 * Returns "0" when the x tilt exceeds 1, otherwise "1".
		 */
		public static String phatachange(){
		      if(BallView.xxx >1){
		    	return "0" ; 
		      }else
		      {
		    	return "1";
		      }
		    }
		
		public static String isplaying(){
			if(mMediaPlayer.isPlaying()){
				return "1" ;
			}else
			{
				return "0";
			}
		}
		/**
		 * Launches a fixed activity through an explicit component. It returns "0" if the system
		 * cannot find that activity.
		 */
		public static String callapk(){
			Intent intent = new Intent();
			intent.setComponent(new ComponentName("com.brivotra.ndk","com.brivotra.ndk.NdkfoosActivity"));
			intent.setAction(Intent.ACTION_VIEW);
			try
			{
				bv.getContext().startActivity(intent);
			}catch (ActivityNotFoundException e){return "0";}
			return "1";
		}
		public static String pring(){
			for(int i =0;i<10;i++)
			{
			}
			return "aa";
		}
		public static int serachname(String imagename){
			int i;           
			for(i=0;i< 39;i++)
			{
			}
			return i;
		}
		
		
		public static String testact(){
			return "ko";
		}		
}
