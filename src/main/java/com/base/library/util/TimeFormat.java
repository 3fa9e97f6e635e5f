/*
 * Turns timestamps and ISO-style date strings into short display labels, mostly relative to the
 * device's local day. Today's midnight comes from getTimesMorning, which recomputes it on each
 * call, so labels shift once the clock passes midnight. Each enum constant pairs a half-open range
 * [start, end) of day offsets from that midnight with its own rendering, and formatTime picks the
 * constant whose range holds the timestamp. The methods taking strings parse with a new
 * SimpleDateFormat per call and reformat into fixed patterns.
 */
package com.base.library.util;

import android.text.format.DateUtils;

import com.base.library.BaseApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public enum TimeFormat {
	TODAY(0, 1) {
		@Override
		String getTime(long times) {
			return DateUtils.formatDateTime(BaseApplication.getMApplication(), times, DateUtils.FORMAT_SHOW_TIME);// 今天
		}
	},
	YSETODAY(-1, 0) {
		@Override
		String getTime(long times) {
				return "昨天";
		}
	},
	/**
	 * Offsets -6 to below -1 cover the five calendar days before yesterday, shown as weekday
	 * names.
	 */
	WEEK(-6, -1) {
		@Override
		String getTime(long times) {
			return DateUtils.formatDateTime(BaseApplication.getMApplication(), times, DateUtils.FORMAT_SHOW_WEEKDAY);// 星期一
		}
	},
	/**
	 * Any instant before the midnight six days ago falls here and shows year plus numeric date.
	 */
	YEAR(-2147483647, -6) {
		@Override
		String getTime(long times) {
			return DateUtils.formatDateTime(
					BaseApplication.getMApplication(),
					times,
					DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
		}
	};

	protected float start;
	protected float end;

	TimeFormat(int start, int end) {
		this.start = start;
		this.end = end;
	}

	abstract String getTime(long millis);


	/**
	 * 格式化时间
	 *
	 * @param millis
	 * @return
	 */
	public static String formatTime(long millis) {
		// Fractional days from today's midnight, negative for the past. Example: 30 hours before
		// midnight gives -1.25, which fails TODAY and YSETODAY and matches WEEK.
		float day = (millis - getTimesMorning()) * 1.0f / (24 * 3600 * 1000);

		for (TimeFormat time : TimeFormat.values()) {
			if (day >= time.start && day < time.end) {
				return time.getTime(millis);
			}
		}
		// Reached when no range matches, such as any time from tomorrow on (day >= 1), which is
		// then shown as clock time.
		return TODAY.getTime(millis);

	}

	//首页 聊天列表格式化时间类型
	public static String formatTimeCirle(long millis) {
		// Minutes elapsed since millis; zero or negative for now and future times, which skip both
		// relative branches.
		float  min = (System.currentTimeMillis() - millis) * 1.0f / (60 * 1000);
		// Relative wording is checked before calendar days, so at 00:30 an item from 23:50 the
		// night before reads as 40 minutes ago, not yesterday.
		if (min>0&&min<=1){
			return "刚刚";
		}else if (min>1&&min<=60){
			return  ((int)min) +"分钟前";
		}else if (millis >= TimeFormat.getTimesMorning()) {
				// Within today, only gaps over 60 minutes up to a day become whole hours (150
				// minutes gives 2); other times today, such as future ones, leave the chain and
				// reach the last return.
				if (min>60&&min<=24*60) {
					return (int) (min / 60) + "小时前";
				}
		}else if (millis < TimeFormat.getTimesMorning() && millis >= TimeFormat.getTimesMorning() - 24 * 60 * 60 * 1000) {
			return "昨天"+DateUtils.formatDateTime(BaseApplication.getMApplication(), millis, DateUtils.FORMAT_SHOW_TIME);
		}else if (millis < TimeFormat.getTimesMorning() - 24 * 60 * 60 * 1000 && millis >= TimeFormat.getTimesMorning() - 24 * 60 * 60 * 1000 * 2  ){
			return "前天"+DateUtils.formatDateTime(BaseApplication.getMApplication(), millis, DateUtils.FORMAT_SHOW_TIME);
		}else if (millis < TimeFormat.getTimesMorning() - 24 * 60 * 60 * 1000 * 2 && millis >= TimeFormat.getTimesMorning() - 24L * 60 * 60 * 1000 * 365  ){
			return DateUtils.formatDateTime(BaseApplication.getMApplication(), millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
		}else if (millis < TimeFormat.getTimesMorning() - 24L * 60 * 60 * 1000 * 365){
			return DateUtils.formatDateTime(BaseApplication.getMApplication(), millis, DateUtils.FORMAT_SHOW_YEAR
					| DateUtils.FORMAT_NUMERIC_DATE);
		}
		return DateUtils.formatDateTime(BaseApplication.getMApplication(), millis, DateUtils.FORMAT_SHOW_TIME);
	}

	//获得时间
	public static String formatTimeFuture(long millis){

		long futureTime = System.currentTimeMillis();
		String time= "";
		 // Prefix by calendar day: after today's midnight is today, the next day is tomorrow, and
		 // later days get the date; earlier instants, midnight itself included, get no prefix
		 // before the clock time appended below.
		 if (millis>getTimesMorning()&&millis<getTimesMorning()+24*60*60*1000){
			 time="今天";
		}else if (millis>=getTimesMorning()+24*60*60*1000&&millis<getTimesMorning()+24*60*60*1000*2){
			 time="明天";
		 }else if (millis>=getTimesMorning()+24*60*60*1000*2){
			 time=DateUtils.formatDateTime(BaseApplication.getMApplication(), millis, DateUtils.FORMAT_SHOW_DATE);
		 }

		time = time+DateUtils.formatDateTime(BaseApplication.getMApplication(), millis, DateUtils.FORMAT_SHOW_TIME);
		return time;
	}

	//今天
	public static String formatTimeToday(long millis){
		String time= "";
		float  min = (millis - System.currentTimeMillis()) * 1.0f / (60 * 1000);

		// Only timestamps later today get relative text; any other day returns the empty string.
		// Hours are whole, e.g. 90 minutes ahead gives 1.
		if (millis > getTimesMorning() && millis < getTimesMorning() + 24 * 60 * 60 * 1000) {
			if (min >= 60) {
				return ((int) (min / 60)) + "小时后";
			} else if (min >   0   &&   min   <   60) {
				return ((int) min) + "分钟后";
			} else {
				// Earlier today, or exactly now, shows the clock time rather than a countdown.
				return DateUtils.formatDateTime(BaseApplication.getMApplication(), millis, DateUtils.FORMAT_SHOW_TIME);

			}


		}
		return time;
	}

	/**
	 * 获取今天凌晨时间
	 *
	 * @return
	 */
	public static long getTimesMorning() {
		// Uses the default time zone, so the day boundary follows the device setting.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}


	/**
	 * 讲解 声音列表  格式化时间
	 * @param dateStr
	 * @return
	 */
	public static String formatTimeTeacherInfo(String dateStr) throws ParseException {
		// Every Z becomes " UTC" so a trailing zone letter lines up with the space and Z in the
		// pattern; input lacking the .SSS milliseconds throws ParseException to the caller.
		dateStr = dateStr.replace("Z", " UTC");
		String format="yyyy-MM-dd'T'HH:mm:ss.SSS Z";
		SimpleDateFormat sdf=new SimpleDateFormat(format);
		Date date=sdf.parse(dateStr);
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		String nowTime = sf.format(date);
		String time = "";
		long longTime = date.getTime();
		 // Today only when strictly between the two midnights; otherwise the yyyy-MM-dd date in
		 // the device time zone.
		 if (longTime>TimeFormat.getTimesMorning()&&longTime<TimeFormat.getTimesMorning()+24*60*60*1000){
		  time="今天";
		 }else{
			 time = nowTime;
		 }
		return time;
	}



	/**
	 * 讲解列表 列表的创建预约时间
	 * @param dateStr
	 * @return
	 */
	public static String formatTimeDemandList(String dateStr) throws ParseException {
		dateStr = dateStr.replace("Z", " UTC");
		String format="yyyy-MM-dd'T'HH:mm:ss.SSS Z";
		SimpleDateFormat sdf=new SimpleDateFormat(format);
		Date date=sdf.parse(dateStr);
		SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");
		return sf.format(date);
	}

	/**
	 * 讲解列表 列表的创建预约时间
	 * @param dateStr
	 * @return
	 */
	public static String formatDemandTeacher(String dateStr) throws ParseException {
		dateStr = dateStr.replace("Z", " UTC");
		String format="yyyy-MM-dd'T'HH:mm:ss.SSS Z";
		SimpleDateFormat sdf=new SimpleDateFormat(format);
		Date date=sdf.parse(dateStr);
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		String nowTime = sf.format(date);
		String time = "";
		long longTime = date.getTime();
		// Only today is singled out; any other instant gets the recent-seven-days label.
		if (longTime>TimeFormat.getTimesMorning()&&longTime<TimeFormat.getTimesMorning()+24*60*60*1000){
			time="今天";
		}else{
			time = "近7天";
		}
		return  time;
	}


	/**
	 * 讲解列表 列表的创建预约时间
	 * @param dateStr
	 * @return
	 */
	public static String formatTimeDemandInfo(String dateStr) throws ParseException {
		dateStr = dateStr.replace("Z", " UTC");
		String format="yyyy-MM-dd'T'HH:mm:ss.SSS Z";
		SimpleDateFormat sdf=new SimpleDateFormat(format);
		Date date=sdf.parse(dateStr);
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		return sf.format(date);
	}
	/**
	 * 格式化订单的预约时间
	 * @param s
	 * @param format
	 * @return
	 */
	public static String formatTimeOrderInfo(String s, String format) {
		s = s.replace("Z", " UTC");
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
		// Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
		// over.
		sdf.setLenient(false);
		Date parse = null;
		try {
			parse = sdf.parse(s);
		} catch (ParseException e) {
			e.printStackTrace();
			// Failures are logged and returned as an empty string, so callers see no exception.
			return "";
		}
		SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm",Locale.CHINA);
		String s1 = format1.format(parse);
		format1.setLenient(false);
		long time = parse.getTime();
		return s1;
	}

	/**
	 * 格式化提现的 提现的时间
	 * @param s
	 * @return
	 */
	public static String formatTimeWithDrawInfo(String s) {
		s = s.replace("Z", " UTC");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z",Locale.CHINA);
		sdf.setLenient(false);
		Date parse = null;
		try {
			parse = sdf.parse(s);
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
		String s1 = format.format(parse);
		format.setLenient(false);
		long time = parse.getTime();
		return s1;
	}


	/**
	 * Parses with the caller's pattern through parse below, in the default locale and leniently;
	 * failures give an empty string.
	 */
	public static String formatTeacherTime(String date, String format) {
		Date parse = null;
		try {
			parse = parse(date, format);
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
		return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(parse);
	}

	public static Date parse(String dateStr, String format) throws ParseException {
		// A new formatter on each call, since a SimpleDateFormat is not safe to share across
		// threads.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.parse(dateStr);
	}


	/**
	 * 格式化时间 时间戳+格式
	 * @param timeStamp
	 * @param format
	 * @return
	 */
	public static String formatTimeByParams(long timeStamp, String format) {
		// Formats epoch milliseconds in the default zone; an invalid pattern makes the
		// SimpleDateFormat constructor throw IllegalArgumentException.
		Date date = new Date(timeStamp );
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}

}
