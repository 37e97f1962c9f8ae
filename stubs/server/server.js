// Stand-in for the magazine's content server: serves every request the app's ApiRequest makes from the data
// files beside it, and keeps what the app sends (votes, contact messages, users, newsletter registrations,
// devices) in memory. GET /kept/<kind> lists what was kept. Start: node stubs/server/server.js [port]
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');
const querystring = require('querystring');

const port = Number(process.argv[2] || process.env.PORT || 8642);
const base = 'http://127.0.0.1:' + port;
const load = (name) => JSON.parse(fs.readFileSync(path.join(__dirname, 'data', name + '.json'), 'utf8'));
const articles = load('articles');
const horoscopes = load('horoscopes');
const videos = load('videos');
const polls = load('polls');
const countries = load('countries');
const placeholder = fs.readFileSync(path.join(__dirname, 'placeholder.png'));

const views = {};
const votes = {}; // pollId -> {deviceId: answerId}
const kept = { contact: [], user: {}, newsletter: [], device: {} };

// Paths to this server's own files become absolute URLs.
const absolute = (value) => typeof value === 'string' && value.startsWith('/') ? base + value : value;
const pick = (item, keys) => {
  const out = {};
  for (const key of keys) if (item[key] !== undefined) out[key] = absolute(item[key]);
  return out;
};
const LIST_KEYS = ['id', 'name', 'title', 'content', 'image', 'thumbnail', 'categoryIds', 'timeStamp',
  'smallDescription', 'videoUrl', 'videoDuration'];
const page = (items, q) => {
  const size = Number(q.pageSize) || 20;
  const start = (Number(q.page) || 0) * size;
  return items.slice(start, start + size);
};
const inCategory = (item, id) => item.categoryIds.split(',').includes(String(id));
const listOf = (items, q) => ({ results: items.length, items: page(items, q).map((a) => pick(a, LIST_KEYS)) });

function details(q) {
  const item = articles.find((a) => a.id === q.id);
  if (!item) return { error: 'not found' };
  views[item.id] = (views[item.id] || 0) + 1;
  const out = pick(item, Object.keys(item).filter((k) => k !== 'photos' && k !== 'videos'));
  out.photos = item.photos.map((p) => ({ image: absolute(p.image), caption: p.caption }));
  out.videos = item.videos;
  return { item: [out] };
}

function pollFor(poll, deviceId) {
  const byDevice = votes[poll.id] || {};
  const counts = {};
  for (const answer of Object.values(byDevice)) counts[answer] = (counts[answer] || 0) + 1;
  const total = Object.keys(byDevice).length;
  const mine = byDevice[deviceId];
  return {
    id: poll.id, templateId: poll.templateId, question: poll.question, img_src: absolute(poll.img_src),
    votedByCurrentUser: String(mine !== undefined),
    Answers: poll.Answers.map((a) => ({
      id: a.id, answer: a.answer, img_src: absolute(a.img_src), RealCounter: String(counts[a.id] || 0),
      percentage: String(total ? Math.round(100 * (counts[a.id] || 0) / total) : 0),
      userVote: String(mine === a.id),
    })),
  };
}

function vote(f) {
  const poll = polls.find((p) => p.id === f.pollId);
  if (!poll || !poll.Answers.some((a) => a.id === f.answerId)) return { status: 'error', message: 'لا يوجد هذا الاستطلاع' };
  const byDevice = votes[poll.id] = votes[poll.id] || {};
  if (byDevice[f.deviceId || ''] !== undefined) return { status: 'error', message: 'لقد صوت من قبل' };
  byDevice[f.deviceId || ''] = f.answerId;
  return { status: 'success' };
}

function search(q) {
  const words = String(q.query || '').trim().toLowerCase();
  const strip = (s) => String(s || '').replace(/<[^>]*>/g, '').toLowerCase();
  const found = words ? articles.filter((a) => [a.title, a.smallDescription, a.content].some((s) => strip(s).includes(words))) : [];
  return listOf(found, q);
}

function feed(id) {
  const video = videos.videos.find((v) => v.id === id);
  if (!video) return { error: 'not found' };
  const media = base + '/vod-platform/media/' + id;
  return { androidLink: media + '.mp4', iosHighLink: media + '-high.m3u8', iosLowLink: media + '-low.m3u8',
    spareLink: media + '-spare.mp4', adTag: base + '/ads/tag/' + id };
}

const validEmail = (email) => /^[^@\s]+@[^@\s]+$/.test(email || '');

function route(method, url, q, f) {
  if (method === 'GET') {
    switch (url) {
      case '/home': return { items: page(articles, q).map((a) => pick(a, LIST_KEYS)) };
      case '/articles': return listOf(articles.filter((a) => inCategory(a, q.categoryId)), q);
      case '/mostviewed': return listOf(articles.slice().sort((a, b) => (views[b.id] || 0) - (views[a.id] || 0)), q);
      case '/item': return details(q);
      case '/horoscopes': return { horoscopes: horoscopes };
      case '/search': return search(q);
      case '/videos/categories': return { categories: videos.categories };
      case '/videos': return { items: videos.videos.filter((v) => v.categoryId === q.categoryId).map((v) =>
        pick(Object.assign({ categoryIds: v.categoryId, smallDescription: v.title }, v), LIST_KEYS)) };
      case '/polls': return { items: page(polls, q).map((p) => pollFor(p, q.deviceId || '')) };
      case '/countries': return countries;
    }
    if (url.startsWith('/vod-platform/feed/')) return feed(url.substring('/vod-platform/feed/'.length));
    if (url.startsWith('/kept/')) return kept[url.substring('/kept/'.length)] || null;
    return null;
  }
  switch (url) {
    case '/polls/vote': return vote(f);
    case '/contact':
      kept.contact.push(f);
      return { status: 'success' };
    case '/user':
      kept.user[f.userId] = f;
      return { status: 'success' };
    case '/newsletter':
      if (!validEmail(f.email)) return { status: 'error', message: 'البريد الإلكتروني غير صحيح' };
      if (kept.newsletter.some((r) => r.email === f.email)) return { status: 'error', message: 'هذا البريد مسجل من قبل' };
      kept.newsletter.push(f);
      return { status: 'success' };
    case '/device':
      kept.device[f.regId] = kept.device[f.regId] || { regId: f.regId, deviceId: f.deviceId, registrations: 0,
        deviceid: 'device-' + (Object.keys(kept.device).length + 1) };
      kept.device[f.regId].registrations++;
      return { deviceid: kept.device[f.regId].deviceid };
  }
  return null;
}

http.createServer((req, res) => {
  const [url, query] = req.url.split('?');
  let body = '';
  req.setEncoding('utf8');
  req.on('data', (chunk) => { body += chunk; });
  req.on('end', () => {
    if (req.method === 'GET' && url.startsWith('/img/')) {
      res.writeHead(200, { 'Content-Type': 'image/png' });
      return res.end(placeholder);
    }
    const answer = route(req.method, url, querystring.parse(query || ''), querystring.parse(body));
    if (answer === null) {
      res.writeHead(404, { 'Content-Type': 'application/json; charset=utf-8' });
      return res.end('{"error":"not found"}');
    }
    res.writeHead(200, { 'Content-Type': 'application/json; charset=utf-8' });
    res.end(JSON.stringify(answer));
  });
}).listen(port, '127.0.0.1', () => console.log('content server stand-in on ' + base));
