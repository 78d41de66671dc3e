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
import android.graphics.Paint;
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
	static public float[] Pullback = new float[10];
	static public int load_scr = 0;
	static public KeyClass key;
	static public int Pull_Left=0,Pull_Right=1,Pull_Up=2,Pull_Down=3;
	static public int slice_Right = 1,slice_Left = 2,slice_Down = 1,slice_Up = 3;
	static public int BackGroundLever00 = 0,BackGroundLever01=1,BackGroundLever02=2,ActLever00=3,ActLever01=4,ActLever02=5,List_long=0 ;
	static public int count = 0,press_short = 0,ternail=0;
	static public long end ;
	static public int blkcount = 0,runcount=0,nnk= 0 ; 
	static public int screenwide , screenhight;
	static public float rx,ry,tempxy[] = new float[200];
	static public ACT ACT_2;
	static public DRM DRM_2;
public static int flagkey = -2,flagstart=-2;
public static int rotal = 0;
   public static ACT_List[] list =new ACT_List[100] ;//按层级排好序的绘制列表
public int flag_firstdo = 0;
public long prepare = 1L;
public void ALLACT(){}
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
    * Key queries return "1" or "0" as strings. flagkey values are 1 down, 2 up, 3 left, 4 right, 5
    * A, 6 B.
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
   public static String pressback(){
   	if(KeyClass.Quit == 1)
   	{
   		return "1";
   	}
   	return "0";
   }
   
	public pack_fun(View v,SurfaceHolder sudfaceHolder){
		bv=v;
		surfaceHolder=sudfaceHolder;
		List_long = 0;
		wait = 0;
		count++;
		ternail ++;
		// count alternates 0,1 across constructions. ternail keeps growing, so the ternail==1
		// branch in PullBackGround only runs for the first instance.
		if(count >=2)// 计数到 2 就归零
		{
			count = 0;
		}
		load_scr = 0;
		initPull();
		// Scale factors map a 720x1280 design space onto the current screen size. screenwide and
		// screenhight must be set before construction, or both become 0.
		rx = (float)((double)screenwide / 720.0);
		ry = (float)((double)screenhight / 1280.0);
	}
	public static void initPull()
	{
		for(int i = 0;i<10;i++)
		{
			Pullback[i] = (float)0;
		}
	}
	
	public static String WaitBlk()
	{	
		Matrix m1 = new Matrix();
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
					Paint localPaint4 = new Paint();
					
					// Only entries with lay 3 and up whose bitmap index has a row in ACT.data (ten
					// ints per sprite) get the clip/rotate/scale path. Lower layers are drawn
					// unclipped at x,y under the base rx,ry scale.
					if(list[i].lay >= 3 &&ACT.data.length/10 > list[i].bitmap &&canva != null){
						canva.save();
						if(list[i].getRotates() !=0)
						{
							canva.rotate((float)list[i].getRotates(),(float)list[i].x*rx,(float)list[i].y*ry);
						}
						if(list[i].getScale() != 0)
						{
							// 缩放时先保存原坐标，绘制后恢复
							tempxy[i*2] = list[i].x;
							tempxy[i*2+1] = list[i].y;
							
							canva.scale(rx *list[i].getScale(), ry*list[i].getScale());
							// Dividing by scale undoes the extra scale just applied to the canvas,
							// so the sprite stays at its list position. For example, with x=300
							// and scale=2, it draws at 150 under a 2x canvas. The original x/y are
							// put back from tempxy after drawing.
							list[i].x = list[i].x/list[i].getScale();
							list[i].y = list[i].y/list[i].getScale();
						}else
						{
							canva.scale(rx, ry);
						}
						
						// Clip rect is inset 8 units at the top-left and shrunk by 14*rx / 14*ry
						// at the far edges, taking the frame size from ACT.data slots 0-3 of this
						// sprite. Because the canvas is already scaled, these insets are in the
						// scaled units.
						canva.clipRect(list[i].x+8, list[i].y+8,list[i].x+ACT.data[list[i].getBitmap()*10+2]-ACT.data[list[i].getBitmap()*10]-rx*(float)14, list[i].y+ACT.data[list[i].getBitmap()*10+3]-ACT.data[list[i].getBitmap()*10+1]-ry*(float)14);
						
		                canva.drawBitmap(ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]], list[i].x-ACT.data[list[i].getBitmap()*10], list[i].y-ACT.data[list[i].getBitmap()*10+1], null);
						canva.restore();
						if(list[i].getScale() != 0)
						{
							list[i].x = tempxy[i*2];
							list[i].y = tempxy[i*2+1];
						}
					}else
					{
						if(canva != null){
							canva.save();
							canva.scale(rx, ry);
							canva.drawBitmap(ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]], (float)list[i].x, (float)list[i].y, null);
							canva.restore();
						}
					}
				}catch (Exception e){e.printStackTrace();}			
		}
		FreeCanvas();
		
		blkcount++;
		if(blkcount >= 5)
		{
			blkcount = 0;
		}
		// Emptying the list here means every frame must re-add all its sprites through WriteAct
		// before the next WaitBlk.
		List_long = 0;
		KeyClass.forward = -1;
		end = System.currentTimeMillis();
		long lon;
		wait = 24;
		
		// This sleeps for whatever is left of a 24 ms frame since GetCanvas stamped tempStamp,
		// plus 1. If the frame ran over, lon is zero or negative and Thread.sleep throws, which
		// the catch below swallows, so there is no wait.
		lon = (long) (wait - (end - tempStamp));
		lon ++;
		try
		{
			Thread.sleep(lon);//毫秒作为单位
		}catch (Exception e){e.printStackTrace();}
		// Only while flagstart is still -2: the second frame that sees a direction key (1-4)
		// resets both flags to -1.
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
	public static String LoadBackScr(int bitmap,float x,float y,int lay,float scale,float rotates)
	{					 
		WriteAct(bitmap,x,y,lay,scale,rotates) ;
		return "ok";
	}
	public static String WriteAct(int bitmap,float x,float y,int lay,float scale,float rotates)
	{
		int nk=0;// 把 bitmap 按 lay 大小顺序插入 list
		// For sprites on layer 3 and up, the position given is moved by the offsets in ACT.data
		// slots 5 (x) and 4 (y). That converts it to the frame's drawing origin.
		if(lay >=3 && bitmap < ACT.data.length/10 )// 要对坐标转换
		{
			x = x - (float)ACT.data[bitmap * 10 + 5];
			y = y - (float)ACT.data[bitmap * 10+ 4];
		}
		if(List_long == 0 )
		{
			
			list[0] = new ACT_List();
			list[0].setValues(bitmap, x, y, lay,scale, rotates);
			List_long++;
		}else
		{
			int temp2 = 0;
			list[List_long] = new ACT_List();
			// This scans back from the end past every entry with a greater lay. nk ends on the
			// last entry whose lay is <= the new one, or -1. Equal layers therefore keep insertion
			// order, and a new entry goes after existing ones of the same lay.
			for(nk=List_long-1;nk>=0;nk--)
			{
				if(list[nk].lay > lay)
				{
					continue ;
				}else
				{
					break;
				}
			}
			if(nk < List_long-1)//如果不是最后一个最大的插到中间
			{
				// Entries above nk are shifted up one slot by copying values; the new slot at
				// List_long was allocated just before. The list holds 100 entries, and nothing
				// here stops List_long from passing that.
				for(temp2 = List_long-1;temp2 > nk;temp2--)
				{
					list[temp2+1].setValues(list[temp2].getBitmap(), list[temp2].getX(), list[temp2].getY(), list[temp2].getLay(), list[temp2].getScale(), list[temp2].getRotates());
				}
				list[temp2+1].setValues(bitmap, x, y, lay, scale, rotates);
			}else
			{
				list[List_long].setValues(bitmap, x, y, lay,scale, rotates);
			}
			List_long++;
		}
		return "ok";
	}
	public static Bitmap GetBitMap(int xx)
	{
		BitmapFactory.Options options=new BitmapFactory.Options();    
		options.inPreferredConfig = Bitmap.Config.RGB_565;   
		options.inPurgeable = true;    
		options.inInputShareable = true; 
		InputStream is = bv.getResources().openRawResource(xx);
		Bitmap ii = BitmapFactory.decodeStream(is, null, options);
		try{is.close();}catch (IOException e){e.printStackTrace();}
		int n = ii.getWidth();
		int n2 = ii.getHeight();
		return ii;
		
	}
	public static Bitmap GetBitSCR(int xxx)
	{
		BitmapFactory.Options options=new BitmapFactory.Options();    
		options.inPreferredConfig = Bitmap.Config.RGB_565;   
		options.inPurgeable = true;    
		options.inInputShareable = true; 
		InputStream is = bv.getResources().openRawResource(xxx);
		Bitmap ii = BitmapFactory.decodeStream(is, null, options);
		try{is.close();}catch (IOException e){e.printStackTrace();}
		int n = ii.getWidth();
		int n2 = ii.getHeight();
		return ii;
	}
	public static Bitmap GetBitBlk(int xxxx)// 读取后按 1.5 x 1.68 放大
	{
		BitmapFactory.Options options=new BitmapFactory.Options();    
		options.inPreferredConfig = Bitmap.Config.RGB_565;   
		options.inPurgeable = true;    
		options.inInputShareable = true; 
		InputStream is = bv.getResources().openRawResource(xxxx);
		Bitmap ii = BitmapFactory.decodeStream(is, null, options);
		try{is.close();}catch (IOException e){e.printStackTrace();}
		int n = ii.getWidth();
		int n2 = ii.getHeight();
		Matrix m = new Matrix();
		m.postScale(1.5f, 1.68f);
		// Scales the decoded bitmap by 1.5 in x and 1.68 in y, with filtering.
		Bitmap ii2 = Bitmap.createBitmap(ii, 0, 0,ii.getWidth(),ii.getHeight(), m, true);
		return ii2;
	}
	public static String Random(int n)
	{
		// Returns an integer in [0, n) as text. For example, with n=6 it gives "0" to "5".
		double U = Math.random();
		U = U *n;
		n = (int)U;
		return String.valueOf(n);
	}
	public Bitmap GetBitACT(int i) {
		Bitmap mm = BitmapFactory.decodeResource(bv.getResources(), i);
		return mm;
	}
	static Canvas  GetCanvas()
	{
		tempStamp = System.currentTimeMillis();
		// The canvas is locked only once until FreeCanvas posts it. Calling this again within a
		// frame returns the same canvas and restamps tempStamp.
		if(canva == null)
			canva = surfaceHolder.lockCanvas();
		return canva;
	}
	static void FreeCanvas()
	{
		if(canva != null)
		{
			surfaceHolder.unlockCanvasAndPost(canva); 
			canva = null	;
		}
	}
	static long wait = 0;
	public static String ISCollision(int imian1,float x1,float y1,int imian2,float x2,float y2)
	{
		// ACT.data slots 4-9 of each sprite give the extents used for the box test. For each axis,
		// the gap between the positions is compared with the summed reach of the two sprites
		// toward each other. A gap larger than that on either axis returns "0"; otherwise it
		// returns "1".
		int n1 =ACT.data[imian1*10+4],n2 = ACT.data[imian1*10+5],n3 = ACT.data[imian1*10+6],n4 = ACT.data[imian1*10+7];
		int n5 = ACT.data[imian1*10+8],n6 = ACT.data[imian1*10+9];
		int nn1 =ACT.data[imian2*10+4],nn2 = ACT.data[imian2*10+5],nn3 = ACT.data[imian2*10+6],nn4 = ACT.data[imian2*10+7];
		int nn5 = ACT.data[imian2*10+8],nn6 = ACT.data[imian2*10+9];
		if(x1 < x2)
		{
			if(n5+n6-n2 + (nn2 - nn5) < x2 -x1)
			{
				return "0";
			}else
			{
				if(y1>y2)
				{
					if(n1-n3 + (nn3 + nn4 - nn1) < y1-y2)
					{
						return "0";
					}else
					{
						return "1";
					}
				}else
				{
					if(n3+n4-n1 + (nn1 - nn3) < y2 - y1)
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
			if(nn5 + nn6 - nn2 + (n2 - n5) < x1 -x2)
			{
				return "0";
			}else
			{
				if(y1>y2)
				{
					if(n1-n3 + (nn3 + nn4 - nn1) < y1-y2)
					{
						return "0";
					}else
					{
						return "1";
					}
				}else
				{
					if(n3+n4-n1 + (nn1 - nn3) < y2 - y1)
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
	public static String PullBackGround(int bitmap,int dir,float n)
	{
		int nk = 0;
		// This finds the first list entry with this bitmap. If none is found, nk equals List_long,
		// and direction 3 resets slot nk+1 while it lies inside Pullback.
		for(nk = 0;nk<List_long;nk++)
		{
			if(bitmap == list[nk].getBitmap())
			{
				break;
			}
		}
		if(nk >= List_long)
		{
			if(dir == 3 && nk+1 < Pullback.length)
			{
				Pullback[nk+1] = (float)0;
			}
			return "ok";
		}
		// Only when ternail is 1 does each call append this entry's x and y into Pullback at
		// load_scr, and only until Pullback's 10 slots are full; load_scr is reset only by the constructor.
		if(ternail == 1 && load_scr < Pullback.length)
		{
			Pullback[load_scr] = (float)list[nk].getX();
			load_scr ++;
			Pullback[load_scr] = (float)list[nk].getY();
			load_scr ++;
		}
		if(dir == 0)
		{
			// Scrolling left: Pullback[nk] holds the running x offset. While part of the bitmap
			// has left the 500-wide span, a second copy is queued one width to the right. Once the
			// offset passes -width, it wraps to 0.
			Pullback[nk] = Pullback[nk] - n;
			list[nk].x = Pullback[nk];
			if(Pullback[nk] > -ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getWidth() && Pullback[nk] <= 500-ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getWidth())
			{
				LoadBackScr(list[nk].getBitmap(), Pullback[nk]+ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getWidth(), list[nk].getY(), list[nk].getLay(),list[nk].getScale(),list[nk].getRotates());//画出另外一个的部分
			}
			if(Pullback[nk] < -ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getWidth())
			{
				Pullback[nk] = (float)0;
				LoadBackScr(list[nk].getBitmap(),(float)0, list[nk].getY(), list[nk].getLay(),list[nk].getScale(),list[nk].getRotates());
			}
		}
		if(dir == 1)
		{
			if(Pullback[nk] >(float) 0 && Pullback[nk] <= (float)500)
			{
				LoadBackScr(list[nk].getBitmap(), Pullback[nk]-ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getWidth(), list[nk].getY(), list[nk].getLay(),list[nk].getScale(),list[nk].getRotates());
			}
			if(Pullback[nk] >= (float)500)
			{
				Pullback[nk] = (float)500-ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getWidth();
			}
			Pullback[nk] = Pullback[nk] + n;
			list[nk].x = Pullback[nk];
		}
		if(dir == 2)
		{
			// Vertical scrolling keeps its offset in Pullback[nk+1], next to the horizontal slot
			// nk. Adjacent list entries can therefore share slots.
			Pullback[nk+1] = Pullback[nk+1] -n;
			list[nk].y = Pullback[nk+1];
			if(Pullback[nk+1] < (float)0  && (-Pullback[nk+1]) >= -screenhight+ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getHeight()*ry)
			{
				LoadBackScr(list[nk].getBitmap(), list[nk].getX(), Pullback[nk+1]+ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getHeight(), list[nk].getLay(),list[nk].getScale(),list[nk].getRotates());//画出另外一个的部分
			}
			if(Pullback[nk+1] <=(float) -ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getHeight())
			{
				Pullback[nk+1] = (float)0;
				LoadBackScr(list[nk].getBitmap(),list[nk].getX(),(float)0,list[nk].getLay(),list[nk].getScale(),list[nk].getRotates());
			}
		}
		if(dir == 3)
		{
			if(ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]] == null)
			{
				return "ok";
			}
			Pullback[nk+1] = Pullback[nk+1] + n;
			list[nk].y = Pullback[nk+1];
			if(Pullback[nk+1] >=(float)0 && Pullback[nk+1] <= ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getHeight())
			{
				LoadBackScr(list[nk].getBitmap(), list[nk].getX(), Pullback[nk+1]-ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getHeight(), list[nk].getLay(),list[nk].getScale(),list[nk].getRotates());//画出另外一个的部分
			}
			if(Pullback[nk+1] >=(float) ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getHeight())
			{
				Pullback[nk+1] = (float)0;
				LoadBackScr(list[nk].getBitmap(),list[nk].getX(),(float)0,list[nk].getLay(),list[nk].getScale(),list[nk].getRotates());
			}
			// When scrolled up past height minus screen height, another copy is queued at
			// screenhight - height, one layer below.
			if(Pullback[nk+1] < 0  && -Pullback[nk+1] >ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getHeight()-screenhight*ry)
			{
				LoadBackScr(list[nk].getBitmap(),(float)0,screenhight-ACT.ArrysBitMap[ACT.local_arry[list[nk].getBitmap()]].getHeight(), list[nk].getLay()-1,list[nk].getScale(),list[nk].getRotates());//画出另外一个的部分
			}
			
		}
		return "ok";
	}
	public static Bitmap GetAsmallBitmap(int imagepath,int x1,int y1,int x2,int y2) // 支持以图集形式提供源片
	{
		BitmapFactory.Options options=new BitmapFactory.Options();    
		options.inPreferredConfig = Bitmap.Config.RGB_565;   
		options.inPurgeable = true;    
		options.inInputShareable = true; 
		int xx = imagepath;
		InputStream is = bv.getResources().openRawResource(xx);
		Bitmap ii = BitmapFactory.decodeStream(is, null, options);
		try{is.close();}catch (IOException e){e.printStackTrace();}
		// x2 and y2 are passed as the width and height of the cut, not as corner coordinates.
		Bitmap ii2 = Bitmap.createBitmap(ii, x1, y1, x2, y2);
		return ii2;
	}
	public static String long_presskey(){
		if(KeyClass.OnTouchevent == null)
		{
			return "0";
		}else
		{
			return "1";
		}
	}
	
	public static String short_presskey(){
		// This reports a touch only once; press_short is never cleared in this class.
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
	
	public static String Gravity_X(){
		return String.valueOf((int)BallView.xxx);
	}
	
	public static String Gravity_Y(){
		return String.valueOf((int)BallView.yyy);
	}
	
	public static String Gravity_Z(){
		return String.valueOf((int)BallView.zzz);
	}
	
	public static String playSound(int i,int loop){
		activity = bv.getContext();
		if(mMediaPlayer != null)
		{
			mMediaPlayer.release();
		}
		// Values above 1000 are treated as raw resource ids. Smaller values index DRM.soundname.
		if(i > 1000)
		{
			mMediaPlayer = MediaPlayer.create(activity,i);
		}else
		{
			mMediaPlayer = MediaPlayer.create(activity,DRM.soundname[i]);
		}
		mMediaPlayer.setLooping((loop == 1) ? true : false);
		mMediaPlayer.start();
		return "0";
	}
	
	public static String StopSound(){
		mMediaPlayer.stop();
		return "0";
	}
	
	public static void setVolume(float f,float f2){
		mMediaPlayer.setVolume(f, f2);
	}
	
	public static void  DRMsetVolume(int i,float f,float f2){
		 DRM.soundPool.setVolume(i,f, f2);  
	    return;
	}
	
	public static String Exit(){
		android.os.Process.killProcess(android.os.Process.myPid());
		return "0";
	}
	// 在资源中查找名字然后设置值
	public static String playDRM(int i){
		if(i > 1000)
		{
			int nk;
			// This maps a resource id back to its index among the first 30 soundname entries. If
			// there is no match, i becomes 30.
			for(nk=0;nk<30;nk++)
			{
				if(i == DRM.soundname[nk] && DRM.soundname[nk] !=0)
				{
					break;
				}
			}
			i = nk;
		}
		 DRM.soundPool.play(DRM.DRMflag[i], 1, 1, 0, 0, 1);
		 return "0";
	}
	
		public static void StopDRM(int i){
		    DRM.soundPool.pause(i); 
		    return ;
		}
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
		public static String callapk(){
			Intent it = new Intent();
			it.setComponent(new ComponentName("com.brivotra.ndk","com.brivotra.ndk.NdkfoosActivity"));
			it.setAction("android.intent.action.VIEW");
			try
			{
				bv.getContext().startActivity(it);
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
