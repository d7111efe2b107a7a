/*
 * Stand-in for the meeting engine's whiteboard shape base (com.gallelor.android.ewb.Graph), which
 * is not in this project. Members are the ones the shapes (GRect, GRoundRect, GText) use: the
 * shape's points and style, and the little-endian network form of a shape: colour (COLORREF),
 * line style, line width, fill colour, fill style, point count, then each point as two shorts.
 */
package com.gallelor.android.ewb;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Xfermode;

import java.util.ArrayList;

public class Graph {

    /** The style and owner of a shape. */
    public static class GraphInfo {
        private int frameColor = Color.BLACK;
        private int lineStyle;
        private int lineWidth = 2;
        private int fillColor = Color.TRANSPARENT;
        private int fillStyle;
        private int userId;
        private int id;
        private int status;
        private int ewbId;
        private int pageOwenTo;

        public int getFrameColor() { return frameColor; }
        public void setFrameColor(int frameColor) { this.frameColor = frameColor; }
        public int getLineStyle() { return lineStyle; }
        public void setLineStyle(int lineStyle) { this.lineStyle = lineStyle; }
        public int getLineWidth() { return lineWidth; }
        public void setLineWidth(int lineWidth) { this.lineWidth = lineWidth; }
        public int getFillColor() { return fillColor; }
        public void setFillColor(int fillColor) { this.fillColor = fillColor; }
        public int getFillStyle() { return fillStyle; }
        public void setFillStyle(int fillStyle) { this.fillStyle = fillStyle; }
        public int getUserId() { return userId; }
        public void setUserId(int userId) { this.userId = userId; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public int getEwbId() { return ewbId; }
        public void setEwbId(int ewbId) { this.ewbId = ewbId; }
        public int getPageOwenTo() { return pageOwenTo; }
        public void setPageOwenTo(int pageOwenTo) { this.pageOwenTo = pageOwenTo; }
    }

    /** The shape's corners as drawn; a new shape has two at the origin. */
    public ArrayList<PointF> points = new ArrayList<PointF>();
    public GraphInfo info = new GraphInfo();
    /** How the shape is painted over the page (e.g. clearing for the eraser), or null. */
    public Xfermode xfermode;
    private int type;

    public Graph() {
        points.add(new PointF());
        points.add(new PointF());
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Shapes draw themselves; the base draws nothing more. */
    public void draw(Canvas canvas) {
    }

    public Boolean ptInMe(PointF point) {
        return getRect().contains(point.x, point.y);
    }

    public RectF getRect() {
        return rectRegulator(new RectF(points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y));
    }

    /** The rectangle with left above right and top above bottom, whichever way it was dragged. */
    public RectF rectRegulator(RectF rect) {
        rect.sort();
        return rect;
    }

    public int getDataLen() {
        return 11 + 4 + points.size() * 4;
    }

    /** Writes the shape's network form into the buffer; returns its length. */
    public int getNetData(byte[] buffer) {
        int pos = 0;
        pos = put(buffer, pos, intToBytesL(colorToCOLORREF(info.getFrameColor())));
        buffer[pos++] = (byte) info.getLineStyle();
        buffer[pos++] = (byte) info.getLineWidth();
        pos = put(buffer, pos, intToBytesL(colorToCOLORREF(info.getFillColor())));
        buffer[pos++] = (byte) info.getFillStyle();
        pos = put(buffer, pos, intToBytesL(points.size()));
        for (PointF p : points) {
            pos = put(buffer, pos, intToBytesL(((int) p.x & 0xFFFF) | ((int) p.y << 16)));
        }
        return pos;
    }

    /** Reads a shape sent by another user of the whiteboard. */
    public void onNetData(int ewb_id, int pageto, int user_id, int id, byte[] netBuf, int netLen) {
        byte[] intBuf = new byte[4];
        System.arraycopy(netBuf, 0, intBuf, 0, 4);
        info.setFrameColor(COLORREFToColor(bytesToIntL(intBuf)));
        info.setLineStyle(netBuf[4] & 0xFF);
        info.setLineWidth(netBuf[5] & 0xFF);
        System.arraycopy(netBuf, 6, intBuf, 0, 4);
        info.setFillColor(COLORREFToColor(bytesToIntL(intBuf)));
        info.setFillStyle(netBuf[10] & 0xFF);
        System.arraycopy(netBuf, 11, intBuf, 0, 4);
        int count = Math.min(bytesToIntL(intBuf), (netLen - 15) / 4);
        points.clear();
        for (int i = 0; i < count; i++) {
            System.arraycopy(netBuf, 15 + i * 4, intBuf, 0, 4);
            int p = bytesToIntL(intBuf);
            points.add(new PointF(p & 0xFFFF, (p >> 16) & 0xFFFF));
        }
        info.setUserId(user_id);
        info.setId(id);
        info.setEwbId(ewb_id);
        info.setPageOwenTo(pageto);
    }

    private static int put(byte[] buffer, int pos, byte[] bytes) {
        System.arraycopy(bytes, 0, buffer, pos, bytes.length);
        return pos + bytes.length;
    }

    public static byte[] intToBytesL(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static int bytesToIntL(byte[] b) {
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    /** A Windows COLORREF (0x00BBGGRR) as an opaque Android colour. */
    public static int COLORREFToColor(int colorRef) {
        return Color.rgb(colorRef & 0xFF, (colorRef >> 8) & 0xFF, (colorRef >> 16) & 0xFF);
    }

    public static int colorToCOLORREF(int color) {
        return Color.red(color) | Color.green(color) << 8 | Color.blue(color) << 16;
    }
}
