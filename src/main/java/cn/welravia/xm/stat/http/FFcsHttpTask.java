/*
 * Runs one FFcsRequest on a background thread and passes its response text to onPostExecute; a
 * null request or any thrown exception yields "", which callers treat as failure.
 */
package cn.welravia.xm.stat.http;

import android.os.AsyncTask;

public class FFcsHttpTask extends AsyncTask<Void, Void, String> {
	
	private FFcsRequest ffcsRequest;
	
	public FFcsHttpTask(FFcsRequest ffcsRequest){
		this.ffcsRequest = ffcsRequest;
	}

	@Override
	protected String doInBackground(Void... args) {
		String result = "";
		if(ffcsRequest != null){
			try {
				result = ffcsRequest.execute();
				System.out.println(result);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
