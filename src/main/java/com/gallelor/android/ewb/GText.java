/*
 * Renders a string whose box is measured from the paint and anchored at the first point, and
 * converts the element to and from a byte record. The record is an 11-byte style header, a 60-byte
 * font block, a point count, 4 bytes per point, then UTF-16LE text escaped so that no zero byte
 * appears before its terminator. getRect both computes the box and rewrites the second point, so
 * draw, ptInMe and getNetData all use that stored corner, and points must already hold two
 * entries. For non-empty text, getDataLen predicts the count getNetData returns, and onNetData
 * parses the same layout back into points, font, size, text and info.
 */
package com.gallelor.android.ewb;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * 文字画图类
 */
public class GText extends Graph{

	private String TAG = "GText";
	private String text;
	/**
	 * Paint text size, replaced by the absolute font height whenever onNetData parses a record.
	 */
	private int size = 14;
	LOGFONT font = new LOGFONT();
	public GText() {
		super();
		setType(8);
	}

	@Override
	public void draw(Canvas canvas) {
		try {
			
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(info.getFrameColor());
			paint.setTextSize(size);
			paint.setAntiAlias(true);
			if (xfermode != null) {
				paint.setXfermode(xfermode);
			}
			RectF rc = getRect();
			if(!rc.isEmpty()){
				// The baseline sits a quarter of the box height above its bottom: a box with
				// bottom 62 and height 22 puts it at 56.5, with x one unit left of the box.
				canvas.drawText(text, (rc.left-1), rc.bottom - rc.height()/4, paint);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.draw(canvas);
	}

	@Override
	public Boolean ptInMe(PointF point) {
		RectF r = getRect();  
		return r.contains(point.x, point.y);
	}

	/**
	 * Measures the text at the current size, grows the bounds by 10 on each side horizontally and
	 * 5 vertically, then moves the top-left to the first point; 50x12 bounds at (100,40) give a
	 * box ending at (170,62). Null or empty text gives an empty rect, so draw skips it.
	 */
	@Override
	public RectF getRect() {
		if(text!=null&&(!text.equals(""))){
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(info.getFrameColor());
			paint.setTextSize(size);
			Rect rc = new Rect();
			paint.getTextBounds(text, 0, text.length(), rc);
			RectF rcf = new RectF(rc);
			rcf.inset(-10, -5);
			rcf.offsetTo(points.get(0).x, points.get(0).y);
			// The second point is overwritten with the measured corner, so it follows the text and
			// size rather than any value stored there.
			points.set(1, new PointF(rcf.right,rcf.bottom));
			return new RectF(points.get(0).x, points.get(0).y, 
					points.get(1).x,points.get(1).y);
		}else{
			return new RectF(0,0,0,0);
		}
	}
	public void setText(String text){
		this.text = text;
	}


	@Override
	public int getNetData(byte[] buffer){
		int cur_len = 0;
		ByteArrayOutputStream baos = null;
		DataOutputStream dos = null;
		try {
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			cur_len = 0;
			// Header is frame colour (4), line style (1), line width (1), fill colour (4), fill
			// style (1); write(int) keeps only the low byte of each single-byte value.
			byte[] color = intToBytesL(colorToCOLORREF(info.getFrameColor()));
			dos.write(color);// line color
			cur_len = 4;
			dos.write(info.getLineStyle());//line style
			cur_len = 5;
			dos.write(info.getLineWidth());
			cur_len = 6;
			byte[] b_FillColor = intToBytesL(colorToCOLORREF(info.getFillColor()));
			dos.write(b_FillColor);
			cur_len = 10;
			dos.write(info.getFillStyle());
			cur_len = 11;
			
			dos.write(font.toBytes(), 0, 60);
			cur_len += 60;
			
			int count = points.size();
			dos.write(intToBytesL(count));
			cur_len += 4;
			for (int i = 0; i < count; i++) {
				// Negative coordinates are shifted by 65536 into 16-bit form, so -1 becomes 65535;
				// x fills the low 16 bits and y the high 16.
				int x = points.get(i).x >= 0 ? (int) points.get(i).x : (int) points.get(i).x + 65536;
				int y = points.get(i).y >= 0 ? (int) points.get(i).y : (int) points.get(i).y + 65536;
				dos.write(intToBytesL((x | (y << 16))));// 两个short
				cur_len += 4;
			}
			if(!text.equals("")){
				byte[] textBuf = text.getBytes("UTF-16LE");
				//转码
				byte[] t = replacy02t(textBuf, textBuf.length);
				if(t != null){
					dos.write(t);
					cur_len += t.length;
				}else{
					cur_len += 1;
				}
			}else{
				cur_len += 1;
			}
			// Only cur_len-1 bytes are copied, so the escaped text's final zero byte is counted
			// but not placed in buffer. For two points and text "A", cur_len is 11+60+4+8+8 = 91
			// and 90 bytes are copied.
			System.arraycopy(baos.toByteArray(), 0, buffer, 0, cur_len-1);
			dos.close();
			baos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cur_len;
	}
	
	@Override
	public int getDataLen(){
		// 63 + (n+3)*4 equals 75 + 4n, covering the header, font block, count and points; two
		// points plus "A" give 83 + 8 = 91, matching getNetData.
		int flen = 60+3;
		int len = flen + (points.size()+3)*4;
		if(text!=null){
			try {
				byte[] textBuf = text.getBytes("UTF-16LE");
				byte[] t = replacy02t(textBuf, textBuf.length);
				if(t != null){
					len+=t.length;
				}else{
					len+=1;
				}
				return len;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return len;
			}
		}
		len += 1;
		return len;
	}
	
	@Override
	public void onNetData(int ewb_id, int pageto, int user_id, int id, byte[] netBuf, int netLen) {
		DataInputStream dis = null;
		ByteArrayInputStream bais = null;
		// Point data starts at offset 75: 11 header bytes, 60 font bytes and the 4-byte count.
		int crFrame, lineStyle, lineWidth, crFill, fillStyle,off = 75;
		int count;
		byte[] intBuf = new byte[4];
		try {
			bais = new ByteArrayInputStream(netBuf);
			dis = new DataInputStream(bais);
			dis.read(intBuf);
			crFrame = bytesToIntL(intBuf);
			lineStyle = dis.read();
			lineWidth = dis.read();
			dis.read(intBuf); // 填充颜色
			crFill = bytesToIntL(intBuf);
			fillStyle = dis.read();
			// Font fields are read in the order toBytes writes them: five 4-byte values, eight
			// single bytes, then a 32-byte face name.
			dis.read(intBuf);
			long height = bytesToIntL(intBuf);
			dis.read(intBuf);
			long lfWidth = bytesToIntL(intBuf);
			dis.read(intBuf);
			long lfEscapement = bytesToIntL(intBuf);
			dis.read(intBuf);
			long lfOrientation = bytesToIntL(intBuf);
			dis.read(intBuf);
			long lfWeight = bytesToIntL(intBuf);
			byte lfItalic = dis.readByte();
			byte lfUnderline = dis.readByte();
			byte lfStrikeOut = dis.readByte();
			byte lfCharSet = dis.readByte();
			byte lfOutPrecision = dis.readByte();
			byte lfClipPrecision = dis.readByte();
			byte lfQuality = dis.readByte();
			byte lfPitchAndFamily = dis.readByte();
			byte[] lfFaceName = new byte[32];
			dis.read(lfFaceName);
			Log.d(TAG,"height="+height+",width="+lfWidth+",weight="+lfWeight+"");
			font = new LOGFONT(height, lfWidth, lfEscapement, 
					lfOrientation, lfWeight, lfItalic, lfUnderline, 
					lfStrikeOut, lfCharSet, lfOutPrecision, lfClipPrecision, 
					lfQuality, lfPitchAndFamily, lfFaceName);
			size = (int)Math.abs(height);
			dis.read(intBuf);
			count = bytesToIntL(intBuf);
			int available = Math.min(netLen, netBuf.length);
			// Counts that cannot fit after offset 75 within both netLen and the array are
			// rejected, leaving points, text and info as they were, although font and size are
			// already replaced.
			if (count < 0 || count > (available - off) / 4) {
				return;
			}
			while (points.size() != 0) {
				points.remove(0);
			}
			for (int i = 0; i < count; i++) {
				dis.read(intBuf);
				off +=4;
				int p = bytesToIntL(intBuf);
				// Each value splits into a low-16-bit x and a high-16-bit y, each read as
				// 0..65535.
				int x = p & 0xFFFF;
				int y = (p >>16)&0xFFFF;
				points.add(new PointF(x, y));// 两个short
				
			}
			// The rest of the record, up to available, is the escaped text with its terminator; 0
			// or 1 remaining bytes returns before info is updated.
			int len = available - off;
			if(len > 1){
				byte[] temp = new byte[len];
				System.arraycopy(netBuf, off, temp, 0, temp.length);
				int _len = temp.length;
				//转码
				byte[] _temp = replacyt20(temp, temp.length);

				// replacyt20 undoes the escaping and strips trailing zeros, leaving whole UTF-16LE
				// units.
				text = new String(_temp,"UTF-16LE");

				dis.close();
				bais.close();
			}else{
				return;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}


		Log.i("GText", "onNetData:crFrame="+crFrame+",lineWidth=" + lineWidth);
		// Style and identity fields are applied only after the whole record, text included, has
		// been read; the status is reset to 0.
		info.setFrameColor(COLORREFToColor(crFrame));
		info.setLineStyle(lineStyle);
		info.setLineWidth(lineWidth);
		info.setFillColor(COLORREFToColor(crFill));
		info.setFillStyle(fillStyle);
		info.setUserId(user_id);
		info.setId(id);
		info.setStatus(0);
		info.setEwbId(ewb_id);
		info.setPageOwenTo(pageto);
	}

	//对UTF-16L字符的简单转码函数
	byte[] replacyt20(byte[] str,int arrLen){
		// Reverses replacy02t: a pair ff ff becomes 00, a pair fe fe becomes ff, and other bytes
		// are copied. For example, 41 ff ff ff ff ff ff 00 decodes to 41 00 00 00 00, which the
		// trimming below cuts to 41 00, or "A".
		int lenRl = arrLen*3+1;
		if(arrLen > lenRl){
			return null;
		}
		byte[] rl = new byte[lenRl];
		for(int i=0;i<lenRl;i++){
			rl[i] = 0;
		}
		int rlIndex = 0;
		int i=0;
		while(i<arrLen){
			if(str[i] == -1 && (i!=arrLen-1) && str[i+1]==-1){//若当前字节和下一字节皆是0xffH，则当前字节为0x00H
				rl[rlIndex++] = 0;
				i++; //由于多验证了一个Index，则i＋＋
			}else if(str[i] == -2 && (i!=arrLen-1) && str[i+1]==-2){
				rl[rlIndex++] = -1;
				i++;
			}else{
				rl[rlIndex++] = str[i];
			}
			i++;
		}
		// Steps back while the last two bytes are both zero, stopping at one byte, which removes
		// the terminator and the zero padding.
		for(;rlIndex > 1 && rl[rlIndex-1]==0 && rl[rlIndex-2] == 0;rlIndex--){
		}
		// An odd count still ending in 0 loses that byte; any other odd count is padded below with
		// one zero to make whole 2-byte units.
		if(rlIndex%2!=0 && rl[rlIndex-1]==0){
			rlIndex--;
		}
		//将结果数组凑成偶数位
		int rlLen = 0;
		if(rlIndex%2==0){
			rlLen = rlIndex;
		}else{
			rlLen = rlIndex+1;
		}
		byte[] _rl = new byte[rlLen]; //返回值数组
		System.arraycopy(rl, 0, _rl, 0, rlIndex);
		// Only the padding byte, added when the length was odd, is zeroed.
		if(rlLen > rlIndex){
			_rl[_rl.length-1] = 0;
		}
		
		return _rl;
	}

	// 对UTF-16L字符的简单转码函数
		byte[] replacy02t(byte[] str, int Lens) {
			// Escapes 00 as ff ff and ff as fe fe, copies other bytes, then appends ff ff ff ff
			// 00, so "A" (41 00) becomes 41 ff ff ff ff ff ff 00; callers count a null result as 1
			// byte.
			if (!(Lens > 102400)) { //超过100k返回null
				// In the worst case every byte doubles, and 5 terminator bytes are added, so
				// 2n+5 bytes always suffice.
				int LensR = Lens*2 + 5;
				byte[] rl = new byte[LensR];
				for (int i = 0; i < LensR; i++) {
					rl[i] = 0;
				}
				int j = 0;
				for (int i = 0; i < Lens; i++) {
					if (str[i] == 0) {
						rl[j++] = (byte)0xff;
						rl[j++] = (byte)0xff;
					} else if (str[i] == (byte)0xff) {
						rl[j++] = (byte)0xfe;
						rl[j++] = (byte)0xfe;
					} else {
						rl[j++] = str[i];
					}
				}
				rl[j++] = (byte)0xff;
				rl[j++] = (byte)0xff;
				rl[j++] = (byte)0xff;
				rl[j++] = (byte)0xff;
				rl[j++] = 0;
				byte[] _rl = new byte[j]; // 返回值数组
				System.arraycopy(rl, 0, _rl, 0, j);
				return _rl;
			} else {
				return null;
			}
		}
		/**
		 * Holds font settings as typed fields and packs them into the fixed 60-byte block that
		 * follows the style header.
		 */
		class LOGFONT{
			/**
			 * The height of the font, in logical units, of the string to be created.
			 */
			long lfHeight = 14;
			/**
			 * The width of the font, in logical units, of the string to be created.
			 */
			long lfWidth = 0;
			/**
			 * The angle, in tenths of degrees, between the escapement vector and the x-axis of the device. 
			 * The escapement vector is parallel to the base line of a row of text.
			 */
			long lfEscapement = 0;
			/**
			 * The angle, in tenths of degrees, between each character's base line and the x-axis of the 
			 * device.
			 */
			long lfOrientation = 0;
			/**
			 * The weight of the font to be created. The weight of a font refers to its thickness. 
			 * Some fonts may only be available in certain weights and styles.
			 */
			long lfWeight = 400;
			/**
			 * An italic font if set to TRUE.
			 */
			byte lfItalic = 0;
			/**
			 * An underlined font if set to TRUE. 
			 */
			byte lfUnderline = 0;
			/**
			 * A strikeout font if set to TRUE.
			 */
			byte lfStrikeOut = 0;
			/**
			 * The character set. 
			 */
			byte lfCharSet = 0;
			/**
			 * The output precision. 
			 */
			byte lfOutPrecision = 1;
			/**
			 * The clipping precision.
			 */
			byte lfClipPrecision = 5;
			/**
			 * The output quality.
			 */
			byte lfQuality = 0;
			/**
			 * The pitch and family of the font.
			 */
			byte lfPitchAndFamily = 0;
			/**
			 * A null-terminated string specifying the typeface name of the font.
			 */
			byte[] lfFaceName = new byte[32];

			public LOGFONT() {
				super();
				// The name bytes use the platform default charset and fill only part of the
				// 32-byte slot, so toBytes leaves the rest zero.
				this.lfFaceName = "Tahoma".getBytes();
			}
			public LOGFONT(long height, long width, long lfEscapement,
					long lfOrientation, long lfWeight, byte lfItalic,
					byte lfUnderline, byte lfStrikeOut, byte lfCharSet,
					byte lfOutPrecision, byte lfClipPrecision,
					byte lfQuality, byte lfPitchAndFamily, byte[] lfFaceName) {
				super();
				lfHeight = height;
				lfWidth = width;
				this.lfEscapement = lfEscapement;
				this.lfOrientation = lfOrientation;
				this.lfWeight = lfWeight;
				this.lfItalic = lfItalic;
				this.lfUnderline = lfUnderline;
				this.lfStrikeOut = lfStrikeOut;
				this.lfCharSet = lfCharSet;
				this.lfOutPrecision = lfOutPrecision;
				this.lfClipPrecision = lfClipPrecision;
				this.lfQuality = lfQuality;
				this.lfPitchAndFamily = lfPitchAndFamily;
				// The face name array is stored by reference.
				this.lfFaceName = lfFaceName;
			}
			public byte[] toBytes(){
				byte[] buffer = new byte[60];
				// The long fields are cast to int, so only their low 32 bits are written.
				byte[] b_lfHeight = intToBytesL((int) lfHeight);
				byte[] b_lfWidth = intToBytesL((int) lfWidth);
				byte[] b_lfEscapement = intToBytesL((int) lfEscapement);
				byte[] b_lfOrientation = intToBytesL((int) lfOrientation);
				byte[] b_lfWeight = intToBytesL((int) lfWeight);
				
				
				System.arraycopy(b_lfHeight, 0, buffer, 0, 4);
				System.arraycopy(b_lfWidth, 0, buffer, 4, 4);
				System.arraycopy(b_lfEscapement, 0, buffer, 8, 4);
				System.arraycopy(b_lfOrientation, 0, buffer, 12, 4);
				System.arraycopy(b_lfWeight, 0, buffer, 16, 4);
				buffer[20] = this.lfItalic;
				buffer[21] = this.lfUnderline;
				buffer[22] = this.lfStrikeOut;
				buffer[23] = this.lfCharSet;
				buffer[24] = this.lfOutPrecision;
				buffer[25] = this.lfClipPrecision;
				buffer[26] = this.lfQuality;
				buffer[27] = this.lfPitchAndFamily;
				// The face name starts at offset 28 and must be at most 32 bytes to fit in the
				// 60-byte block.
				System.arraycopy(this.lfFaceName, 0, buffer, 28, this.lfFaceName.length);
				return buffer;
			}
			@Override
			public String toString() {
				// Lists every field, with the face name shown as raw byte values.
				StringBuilder builder = new StringBuilder();
				builder.append("LOGFONT [lfHeight=");
				builder.append(lfHeight);
				builder.append(", lfWidth=");
				builder.append(lfWidth);
				builder.append(", lfEscapement=");
				builder.append(lfEscapement);
				builder.append(", lfOrientation=");
				builder.append(lfOrientation);
				builder.append(", lfWeight=");
				builder.append(lfWeight);
				builder.append(", lfItalic=");
				builder.append(lfItalic);
				builder.append(", lfUnderline=");
				builder.append(lfUnderline);
				builder.append(", lfStrikeOut=");
				builder.append(lfStrikeOut);
				builder.append(", lfCharSet=");
				builder.append(lfCharSet);
				builder.append(", lfOutPrecision=");
				builder.append(lfOutPrecision);
				builder.append(", lfClipPrecision=");
				builder.append(lfClipPrecision);
				builder.append(", lfQuality=");
				builder.append(lfQuality);
				builder.append(", lfPitchAndFamily=");
				builder.append(lfPitchAndFamily);
				builder.append(", lfFaceName=");
				builder.append(Arrays.toString(lfFaceName));
				builder.append("]");
				return builder.toString();
			}
		}

}
