package cn.welravia.community.grid.m1_voice.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.Toast;

import cn.welravia.web.jsbridge.CallBackFunction;

import java.util.ArrayList;

/**
 * 语音识别：用系统的语音识别听一句普通话，把识别出的文字交给页面
 */
public class VoiceUtil {

	private static final VoiceUtil INSTANCE = new VoiceUtil();

	private SpeechRecognizer recognizer;

	public static VoiceUtil getInstance() {
		return INSTANCE;
	}

	public void initVoice(final Activity activity, final CallBackFunction function) {
		if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
			Toast.makeText(activity, "本机没有语音识别服务", Toast.LENGTH_SHORT).show();
			return;
		}
		if (recognizer != null) {
			recognizer.destroy();
		}
		recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
		recognizer.setRecognitionListener(new RecognitionListener() {
			@Override
			public void onResults(Bundle results) {
				ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
				if (texts != null && !texts.isEmpty()) {
					function.onCallBack(texts.get(0));
				}
			}

			@Override
			public void onError(int error) {
				Toast.makeText(activity, "没有听清，请再说一次", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onReadyForSpeech(Bundle params) {
			}

			@Override
			public void onBeginningOfSpeech() {
			}

			@Override
			public void onRmsChanged(float rmsdB) {
			}

			@Override
			public void onBufferReceived(byte[] buffer) {
			}

			@Override
			public void onEndOfSpeech() {
			}

			@Override
			public void onPartialResults(Bundle partialResults) {
			}

			@Override
			public void onEvent(int eventType, Bundle params) {
			}
		});
		recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
				.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
				.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN"));
	}
}
